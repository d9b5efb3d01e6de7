package vi.concurrency.api.runnables.migration;

/**
 * Each lock from pullLock must go back through pushLock with the same instance, then be dropped,
 * as the example shows.
 */
public interface ILockableResource {
	/**
	 * Pull a {@link ILock} to be able to pull or push data from the resource.
	 * @return - the lock to pull or push the data
	 */
	public ILock pullLock();
	
	/**
	 * Push the pulled lock back to the resource.
	 * <b>E.g.:</b><p>
	 * <pre><code>
	 * lock = producerLock.pullLock();
	 * ...
	 * ...
	 * ...
	 * producerLock.pushLock(lock);
	 * //set lock to null;
	 * lock = null;
	 * </code></pre>
	 * 
	 * @param lock - the lock obtained by {@link #pullLock()}
	 */
	public void pushLock(ILock lock);
	
	
	/**
	 * check whether the supplied locking is open or not. 
	 * @return - <b>true</b> if it is open - otherwise <b>false</b>
	 */
	public boolean isOpenLock();
	
	/**
	 * reset the lock and set it again to open
	 */
	public void removeLockForCurrentThread();
}
