/*
 * Round-trips the exception through in-memory Java serialization and checks that the message and
 * the cause's type survive. It also checks that the class's serialVersionUID equals a fixed value,
 * so a change to that id fails the test.
 */
package vi.concurrency.api.runnables.migration;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import org.junit.Test;

public class TransactionThreadExceptionTest {
	@Test
	public void serializedExceptionKeepsMessageCauseAndFixedId() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes it, so toByteArray sees the complete object.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new TransactionThreadException("transfer failed", new InterruptedException()));
		}
		TransactionThreadException read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (TransactionThreadException) in.readObject();
		}
		assertEquals("transfer failed", read.getMessage());
		assertEquals(InterruptedException.class, read.getCause().getClass());
		assertEquals(-7768206022490697120L,
				ObjectStreamClass.lookup(TransactionThreadException.class).getSerialVersionUID());
	}
}
