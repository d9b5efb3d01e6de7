/*
 * Declares a forward transfer, which may be interrupted, and a backward transfer, which declares
 * no checked exception.
 */
package vi.concurrency.api.runnables.migration;

public interface ISchedulingRuleTransfer {
	void forwardTransfer() throws InterruptedException;

	void backwardTransfer();
}
