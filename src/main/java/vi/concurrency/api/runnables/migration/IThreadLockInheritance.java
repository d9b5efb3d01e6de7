/*
 * Exposes a scheduling rule kept in an InheritableThreadLocal, so threads created later start with
 * their parent's value.
 */
package vi.concurrency.api.runnables.migration;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public interface IThreadLockInheritance {
	public ISchedulingRule getCreatedSchedulingRule();
	public void setSchedulingRule(ISchedulingRule inheritableSchedulingRule);
	public InheritableThreadLocal<ISchedulingRule> getRule();
}
