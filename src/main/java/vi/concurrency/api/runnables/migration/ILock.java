package vi.concurrency.api.runnables.migration;

/**
 * Interface on top of a lock to specify the intentions.
 */
public interface ILock {

}
