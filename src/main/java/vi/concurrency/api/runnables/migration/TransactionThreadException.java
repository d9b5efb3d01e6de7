/*
 * Checked exception whose constructors each pass their arguments unchanged to the matching
 * Exception constructor.
 */
package vi.concurrency.api.runnables.migration;

public class TransactionThreadException extends Exception {
	public TransactionThreadException() {
		super();
	}

	public TransactionThreadException(String message) {
		super(message);
	}

	public TransactionThreadException(Throwable cause) {
		super(cause);
	}

	public TransactionThreadException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Passing false for enableSuppression or writableStackTrace turns off recording of suppressed
	 * exceptions or filling in the stack trace.
	 */
	public TransactionThreadException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Fixed serialization version, so serialized instances stay readable while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -7768206022490697120L;
}
