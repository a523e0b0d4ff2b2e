package com.GC01.CSLEARN2012;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * The base of the tests: finds the program's windows and components, and works them with the
 * mouse as a user would.
 */
public abstract class Ui {

	/** What the program threw on its other threads, such as the event thread, during a test. */
	private static final List<Throwable> thrown = new CopyOnWriteArrayList<>();

	static {
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
		// MouseEvent's class initialiser takes the AWT lock. Run it before any window shows, so it
		// cannot wait on the toolkit thread while that thread waits on it.
		new MouseEvent(new JPanel(), MouseEvent.MOUSE_MOVED, 0, 0, 0, 0, 0, false);
	}

	/** Disposes every window the test left, and fails the test if the program threw meanwhile. */
	@After
	public void closeAll() {
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
		if (!thrown.isEmpty()) {
			AssertionError error = new AssertionError("the program threw", thrown.get(0));
			thrown.clear();
			throw error;
		}
	}

	/** Waits until the condition holds, failing after 10 seconds. */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			sleep(50);
		}
		sync();
	}

	/** The newest showing window of the type, or null. */
	public static <T extends Window> T showing(Class<T> type) {
		T found = null;
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				found = type.cast(window);
			}
		}
		return found;
	}

	/** Waits for a showing window of the type and returns the newest. */
	public static <T extends Window> T window(Class<T> type) {
		waitFor(type.getSimpleName(), () -> showing(type) != null);
		return showing(type);
	}

	/** The first component of the type, anywhere inside the container, that matches. */
	public static <T extends Component> T find(Container in, Class<T> type, Predicate<T> which) {
		for (Component child : in.getComponents()) {
			if (type.isInstance(child) && which.test(type.cast(child))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, which);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The label or button that shows the image of the given file name. */
	public static JComponent icon(Container in, String fileName) {
		return find(in, JComponent.class, c -> {
			Object icon = c instanceof JLabel ? ((JLabel) c).getIcon()
					: c instanceof AbstractButton ? ((AbstractButton) c).getIcon() : null;
			return icon instanceof ImageIcon && ((ImageIcon) icon).getDescription().endsWith("/" + fileName);
		});
	}

	/** The text of the first label, anywhere inside the container, that starts with the prefix. */
	public static String label(Container in, String prefix) {
		JLabel label = find(in, JLabel.class, l -> l.getText() != null && l.getText().startsWith(prefix));
		return label == null ? null : label.getText();
	}

	/** The first button, anywhere inside the container, with the text. */
	public static AbstractButton button(Container in, String text) {
		return find(in, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/** The message of the newest showing Warning, or null. */
	public static String warning() {
		Window warning = showing(com.GC01.CSLEARN2012.gui.Warning.class);
		return warning == null ? null : find(warning, JLabel.class, l -> true).getText();
	}

	/** Whether a showing Warning has the message. */
	public static boolean warned(String message) {
		for (Window warning : Window.getWindows()) {
			if (warning instanceof com.GC01.CSLEARN2012.gui.Warning && warning.isShowing()
					&& message.equals(find(warning, JLabel.class, l -> true).getText())) {
				return true;
			}
		}
		return false;
	}

	/** Types the text into the field and presses Enter. */
	public static void type(JTextField field, String text) {
		SwingUtilities.invokeLater(() -> {
			field.setText(text);
			field.postActionEvent();
		});
		sync();
	}

	/** Presses, releases and clicks the left button in the middle of the component. */
	public static void click(Component c) {
		int x = c.getWidth() / 2, y = c.getHeight() / 2;
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(c, MouseEvent.MOUSE_RELEASED, x, y);
		mouse(c, MouseEvent.MOUSE_CLICKED, x, y);
	}

	/** Press at one point, drag through to another and release there, on the same component. */
	public static void drag(Component c, int x1, int y1, int x2, int y2) {
		mouse(c, MouseEvent.MOUSE_PRESSED, x1, y1);
		for (int step = 1; step <= 10; step++) {
			mouse(c, MouseEvent.MOUSE_DRAGGED, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
		}
		mouse(c, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/**
	 * Posts one mouse event to the component on the event thread. A listener that opens a modal
	 * dialog does not block the caller.
	 */
	public static void mouse(Component c, int id, int x, int y) {
		int modifiers = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
				modifiers, x, y, id == MouseEvent.MOUSE_CLICKED ? 1 : 0, false, MouseEvent.BUTTON1)));
		sync();
	}

	/** Runs everything queued on the event thread so far. */
	public static void sync() {
		try {
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
