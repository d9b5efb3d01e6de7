/*
 * Declares how a scheduling-rule transfer is started, and that starting it may be interrupted
 * while waiting.
 */
package vi.concurrency.api.runnables.migration;

public interface ISchedulingRuleThreadTransfer {
	ISchedulingRuleTransfer initiateRuleTransfer() throws InterruptedException;
}
