/*
 * Checks the teaching material menu and the debit and credit lesson. The opening tests press a
 * menu icon and wait for the opened file's path to appear as a line in the file named by
 * OPENED_LOG. They do this once with classes from the build directory and once from a jar, where a
 * copy of the bundled material must be opened. The lesson test drags and clicks through the
 * lesson's four pages, counting the visible tick icons after each Check.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.GC01.CSLEARN2012.Ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

public class TeachingMaterialTest extends Ui {

	private final File opened = new File(System.getenv("OPENED_LOG"));

	@Before
	public void clearOpened() {
		// Cleared before each test so that a path logged by an earlier test cannot satisfy a wait.
		opened.delete();
	}

	/** Presses and releases the mouse on a TeachingMaterial icon. */
	static void press(String icon) {
		press(new TeachingMaterial(), icon);
	}

	static void press(JFrame menu, String icon) {
		menu.setVisible(true);
		// Only press and release are posted, at 64, 64 inside the icon, and the icon is looked up
		// again for each event.
		mouse(icon(menu, icon), MouseEvent.MOUSE_PRESSED, 64, 64);
		mouse(icon(menu, icon), MouseEvent.MOUSE_RELEASED, 64, 64);
	}

	private void assertOpened(String resource) throws Exception {
		// Turning the resource URL into a file path works only while resources sit in a directory,
		// as in the first two tests.
		String path = new File(TeachingMaterial.class.getResource(resource).toURI()).getAbsolutePath();
		waitFor(path, () -> opened.exists() && read().contains(path + "\n"));
	}

	private String read() {
		try {
			return new String(Files.readAllBytes(opened.toPath()), "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void principlesAndPoliciesOpensTheBundledPage() throws Exception {
		press("principle_and_policies.png");
		assertOpened("APP.htm");
	}

	@Test
	public void otherTopicsOpensTheBundledFolder() throws Exception {
		press("other_topics.png");
		assertOpened("other_topics");
	}

	@Test
	public void runFromAJarTheMaterialIsCopiedOutAndOpened() throws Exception {
		File jar = new File("material.jar");
		Process pack = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/jar").getPath(), "cf",
				jar.getPath(), "-C", "classes", ".").inheritIO().start();
		assertEquals(0, pack.waitFor());
		// Its parent is the system loader's parent, so TeachingMaterial and its resources come
		// from the jar and not from the classes directory.
		ClassLoader fromJar = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ClassLoader.getSystemClassLoader().getParent());
		JFrame menu = (JFrame) fromJar.loadClass(TeachingMaterial.class.getName()).newInstance();

		press(menu, "principle_and_policies.png");
		waitFor("APP.htm", () -> opened.exists() && read().endsWith("/APP.htm\n"));
		// The log holds a single line, the path of the copy, and that copy's bytes must equal the
		// bundled file in the classes directory.
		assertCopyOf("APP.htm", new File(read().trim()));
		// Emptied so the next read sees only the folder's path.
		opened.delete();
		press(menu, "other_topics.png");
		waitFor("other_topics", () -> opened.exists() && read().endsWith("/other_topics\n"));
		assertCopyOf("other_topics/trial_balance.htm", new File(read().trim(), "trial_balance.htm"));
	}

	private static void assertCopyOf(String resource, File copy) throws Exception {
		File bundled = new File(TeachingMaterial.class.getResource(resource).toURI());
		assertTrue(copy.getPath(), Arrays.equals(Files.readAllBytes(bundled.toPath()), Files.readAllBytes(copy.toPath())));
	}

	/** The number of ticks showing on the page. */
	static int ticks(Container page) {
		// The first tick label's Icon is the object compared below by identity; only direct
		// children of the page are counted.
		Icon tick = ((JLabel) icon(page, "tick.png")).getIcon();
		int ticks = 0;
		for (Component c : page.getComponents()) {
			if (c.isVisible() && c instanceof JLabel && ((JLabel) c).getIcon() == tick) {
				ticks++;
			}
		}
		return ticks;
	}

	static void swipe(Container page) {
		// A right-to-left drag from x 515 to x 100 moves on to the next page, when the page lets
		// it.
		drag(page, 515, 280, 100, 280);
	}

	/** Drags the five accounts on page 3 into the Debit column where the flag is set, else Credit. */
	static void place(DebitAndCredit lesson, boolean... debit) {
		String[] accounts = {"Asset", "Liability", "Equity", "Revenue", "Expense"};
		for (int i = 0; i < accounts.length; i++) {
			String account = accounts[i];
			JLabel label = find(lesson, JLabel.class, l -> account.equals(l.getText()));
			// Coordinates are in the parent's space: each label is taken at 50, 25 inside it and
			// dropped on the same row at x 88 for Debit or x 188 for Credit.
			drag(label.getParent(), label.getX() + 50, label.getY() + 25, debit[i] ? 88 : 188, label.getY() + 25);
		}
	}

	@Test
	public void theDebitAndCreditLessonRunsThroughItsFourPages() {
		press("debit_or_credit.png");
		DebitAndCredit lesson = window(DebitAndCredit.class);
		Container page1 = button(lesson, "Check").getParent();
		JTextArea result = find(page1, JTextArea.class, t -> t.getText().startsWith("You got"));
		for (String account : new String[] {"Asset", "Liability", "Revenue", "Expense"}) {
			click(find(page1, JLabel.class, l -> account.equals(l.getText())));
		}
		click(button(lesson, "Check"));
		// With four accounts chosen, Check leaves the result hidden; choosing Sales as well makes
		// it show.
		assertFalse(result.isVisible());
		click(find(page1, JLabel.class, l -> "Sales".equals(l.getText())));
		click(button(lesson, "Check"));
		assertTrue(result.isVisible());
		assertEquals("You got 4 correct", result.getText());
		assertEquals(4, ticks(page1));

		swipe(page1);
		Container page2 = find(lesson, JLabel.class, l -> l.getText().startsWith("Go to next page")).getParent();
		assertTrue(page2.isVisible());
		swipe(page2);
		Container page3 = button(lesson, "Check").getParent();
		assertTrue(page3.isVisible());

		place(lesson, true, true, false, false, true);
		click(button(lesson, "Check"));
		assertEquals(4, ticks(page3));
		click(icon(page3, "reset.png"));
		assertEquals(0, ticks(page3));
		swipe(page3);
		// With 4 of 5 ticks, the swipe keeps the lesson on page 3.
		assertTrue(page3.isVisible());

		place(lesson, true, false, false, false, true);
		click(button(lesson, "Check"));
		// Moving Liability to Credit gives all 5 ticks, and the swipe then reaches page 4.
		assertEquals(5, ticks(page3));
		swipe(page3);
		Container page4 = button(lesson, "Click to exit").getParent();
		assertTrue(page4.isVisible());
		click(button(lesson, "Click to exit"));
		assertFalse(lesson.isShowing());
	}
}
