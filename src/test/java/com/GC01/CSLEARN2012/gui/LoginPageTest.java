/*
 * Checks the login page. The name and email fields, told apart by their y positions of 88 and 161,
 * must both be valid before Start Quiz opens a quiz page at easy question 1 with a full countdown.
 * The information icon shows the rules text only while the mouse is over it.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.GC01.CSLEARN2012.Ui;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class LoginPageTest extends Ui {

	@Test
	public void aNameAndAValidEmailStartTheQuizAndAnythingElseWarns() throws Exception {
		LoginPage login = new LoginPage();
		login.setVisible(true);
		JTextField name = find(login, JTextField.class, f -> f.getY() == 88);
		JTextField email = find(login, JTextField.class, f -> f.getY() == 161);
		JLabel nameWarning = find(login, JLabel.class, l -> "*please input your name".equals(l.getText()));
		JLabel emailWarning = find(login, JLabel.class, l -> "*please input valid email address".equals(l.getText()));

		// The name is empty and the address has no '@', so both warnings must show.
		email.setText("ann.school.edu");
		click(button(login, "Start Quiz"));
		assertTrue(nameWarning.isVisible());
		assertTrue(emailWarning.isVisible());

		name.setText("Ann Lee");
		click(button(login, "Start Quiz"));
		assertFalse(nameWarning.isVisible());
		assertTrue(emailWarning.isVisible());
		// A valid name alone is not enough, so no quiz page opens.
		assertNull(showing(QuizPage.class));

		email.setText("ann@school.edu");
		click(button(login, "Start Quiz"));
		QuizPage quiz = window(QuizPage.class);
		assertFalse(login.isShowing());
		assertEquals("Name : Ann Lee", label(quiz, "Name"));
		assertEquals("Level : easy", label(quiz, "Level"));
		assertEquals("Question Number : 1", label(quiz, "Question Number"));
		// The countdown's first tick sets the label once the event thread is free.
		JLabel countdown = QuizPageTest.countdown(quiz);
		waitFor("the countdown", () -> !countdown.getText().isEmpty());
		String timer = countdown.getText();
		// 30 : 00 is the 1800 seconds of a new quiz; 29 : 59 means one tick has already passed.
		assertTrue(timer, timer.equals("30 : 00") || timer.equals("29 : 59"));
	}

	@Test
	public void theInformationIconShowsTheRulesWhileHovered() {
		LoginPage login = new LoginPage();
		login.setVisible(true);
		JTextArea rules = find(login, JTextArea.class, t -> t.getText().startsWith("Once you start the quiz"));
		JComponent info = icon(login, "information.png");

		// Only enter and exit events are posted, so the rules follow the hover, not a click.
		mouse(info, MouseEvent.MOUSE_ENTERED, 5, 5);
		assertTrue(rules.isVisible());
		mouse(info, MouseEvent.MOUSE_EXITED, 30, 30);
		assertFalse(rules.isVisible());
	}
}
