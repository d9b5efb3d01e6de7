/*
 * Runs each command-line task name on its own worker thread, one after another, using small
 * in-memory implementations of the library's interfaces. Locks live in a ThreadLocal, and the
 * scheduling rule conflicts only with itself. The rule travels to workers through an
 * InheritableThreadLocal. Each worker records whether it inherited the rule, lets the transfer
 * save and replace its rule, takes and returns a lock, then restores the saved rule. The main
 * thread waits for each worker and rethrows the first recorded failure.
 */
import org.eclipse.core.runtime.jobs.ISchedulingRule;

import vi.concurrency.api.runnables.migration.*;

/**
 * The caller's side: it hands in the implementations and runs each task on a new thread.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// With no arguments the loop would do nothing, so it fails at once.
		if (args.length == 0) {
			throw new TransactionThreadException("give at least one task name");
		}
		ThreadLocal<ILock> locks = new ThreadLocal<>();
		ILockableResource resource = new ILockableResource() {
			public ILock pullLock() { locks.set(new ILock() {}); return locks.get(); }
			// Only the lock the current thread holds is released, so a stale lock leaves the slot
			// untouched.
			public void pushLock(ILock lock) { if (locks.get() == lock) locks.remove(); }
			public boolean isOpenLock() { return locks.get() == null; }
			public void removeLockForCurrentThread() { locks.remove(); }
		};
		ISchedulingRule created = new ISchedulingRule() {
			public boolean contains(ISchedulingRule other) { return other == this; }
			public boolean isConflicting(ISchedulingRule other) { return other == this; }
		};
		InheritableThreadLocal<ISchedulingRule> rule = new InheritableThreadLocal<>();
		IThreadLockInheritance inheritance = new IThreadLockInheritance() {
			public ISchedulingRule getCreatedSchedulingRule() { return created; }
			public void setSchedulingRule(ISchedulingRule inheritableSchedulingRule) { rule.set(inheritableSchedulingRule); }
			public InheritableThreadLocal<ISchedulingRule> getRule() { return rule; }
		};
		ISchedulingRuleThreadTransfer threadTransfer = () -> new ISchedulingRuleTransfer() {
			private ISchedulingRule before;
			public void forwardTransfer() { before = rule.get(); inheritance.setSchedulingRule(created); }
			public void backwardTransfer() { inheritance.setSchedulingRule(before); }
		};
		// A one-element array lets the lambda record a failure; join() before the read makes the
		// worker's write visible.
		TransactionThreadException[] failure = new TransactionThreadException[1];
		for (String task : args) {
			// Set on the calling thread before the Thread is built, because an
			// InheritableThreadLocal copies its value at construction, so inherited is true.
			inheritance.setSchedulingRule(inheritance.getCreatedSchedulingRule());
			Thread worker = new Thread(() -> {
				// Read before forwardTransfer, which overwrites this thread's value.
				boolean inherited = inheritance.getRule().get() == created;
				ISchedulingRuleTransfer transfer;
				try {
					transfer = threadTransfer.initiateRuleTransfer();
					transfer.forwardTransfer();
				} catch (InterruptedException e) {
					failure[0] = new TransactionThreadException(task + " interrupted", e);
					return;
				}
				try {
					ILock lock = resource.pullLock();
					resource.pushLock(lock);
					lock = null;
				} finally {
					transfer.backwardTransfer();
				}
				System.out.println(task + ": started under the creator's rule: " + inherited
						+ ", lock open again: " + resource.isOpenLock());
			});
			worker.start();
			// Joining here makes tasks run one at a time, so the first failure stops the rest.
			worker.join();
			if (failure[0] != null) {
				throw failure[0];
			}
		}
	}
}
