/*
 * Saves a quiz in a child JVM, since Save & Exit ends the program. It then loads the quiz by its
 * six-digit code in this JVM and expects the next question with the point already earned. It also
 * checks the warnings for bad codes.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.GC01.CSLEARN2012.Ui;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;

import org.junit.Test;

public class SaveAndLoadTest extends Ui {

	/**
	 * Run in a child JVM, since saving ends the program: answers easy question 1 rightly, then
	 * Save & Exit with the code given.
	 */
	public static void main(String[] args) throws Exception {
		try {
			QuizPage page = QuizPageTest.start("easy", 1, 0, 1800);
			QuizPageTest.answer(page, QuizPageTest.question("easy", 1), true);
			click(button(page, "Save & Exit"));
			enter(args[0]);
			Thread.sleep(10000);
		} finally {
			// Exit code 2 marks a run that threw, or that saving did not end within 10 seconds;
			// the test accepts only 0.
			System.exit(2);
		}
	}

	/** Types the code into the open save or load dialog and presses Enter. */
	static void enter(String code) {
		type(find(window(SaveAndLoad.class), JTextField.class, f -> true), code);
	}

	static void load(String code) {
		LoginPage login = new LoginPage();
		login.setVisible(true);
		click(icon(login, "load.png"));
		enter(code);
	}

	@Test
	public void aSavedQuizLoadsWhereItLeftOff() throws Exception {
		// The save file is named after the code and sits in the working directory.
		File save = new File("246810.dat");
		Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), SaveAndLoadTest.class.getName(), "246810")
				.redirectErrorStream(true).redirectOutput(new File("saving.log")).start();
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, child.exitValue());
		assertTrue(save.exists());

		load("246810");
		QuizPage page = window(QuizPage.class);
		assertEquals("Level : easy", label(page, "Level"));
		// Question 1 was answered rightly before saving, so the quiz resumes at question 2 with 1
		// point.
		assertEquals("Question Number : 2", label(page, "Question Number"));
		assertEquals("Current points : 1", label(page, "Current points"));
		assertFalse(save.exists());
	}

	@Test
	public void wrongCodesWarn() {
		// Tries five digits, then a letter, then a well-formed code with no save file; the same
		// dialog stays open between tries.
		load("12345");
		assertEquals("6 digit only", warning());
		enter("12a456");
		assertEquals("number only", warning());
		enter("000000");
		assertEquals("No data found", warning());
	}
}
