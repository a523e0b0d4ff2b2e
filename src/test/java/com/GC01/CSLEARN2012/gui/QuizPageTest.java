/*
 * Answers quiz pages through the mouse and reads each question's type and answer from the level's
 * XML resource, so it can answer rightly or wrongly on purpose. One test walks all 30 questions
 * from easy to hard, checking the running score and that the final page opens with 27 of 30.
 * Another lets a two-second countdown run out. The helpers start, question, answer and countdown
 * are also used by the login, final page and save tests.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.GC01.CSLEARN2012.Ui;
import com.GC01.CSLEARN2012.quiz.Quiz;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class QuizPageTest extends Ui {

	/** The question of the level's file, numbered from 1. */
	static Element question(String level, int number) throws Exception {
		// Returns the n-th quiz element of easy.xml, normal.xml or hard.xml, found next to the
		// Quiz class; number 1 is item 0.
		return (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(Quiz.class.getResourceAsStream(level + ".xml")).getElementsByTagName("quiz").item(number - 1);
	}

	static String text(Element question, String tag, int index) {
		return question.getElementsByTagName(tag).item(index).getTextContent();
	}

	/** Answers the question on the page as a user would, rightly or not. */
	static void answer(QuizPage page, Element question, boolean right) {
		String type = text(question, "type", 0);
		if (type.equals("MCQ")) {
			String answer = text(question, "answer", 0);
			// A wrong choice is another letter: B when the answer is A, otherwise A.
			String choice = right ? answer : answer.equals("A") ? "B" : "A";
			click(find(page, JRadioButton.class, b -> b.getActionCommand().equals(choice)));
		} else if (type.equals("JE")) {
			for (int row = 0; row < 2; row++) {
				// Rows sit 50 pixels apart, at y 435 and 485. Each row's amount label is at x 584
				// and is dragged from x 672 to the debit column at x 306 or the credit column at x
				// 483.
				int y = 435 + 50 * row;
				JLabel amount = find(page, JLabel.class, l -> l.getX() == 584 && l.getY() == y);
				// A right answer follows the stored side and a wrong one takes the other: side
				// credit with right false gives debit true.
				boolean debit = text(question, "side", row).equals("debit") == right;
				drag(amount.getParent(), 672, y + 25, debit ? 306 : 483, y + 19);
			}
		} else {
			JComponent money = icon(page, "money.png");
			if (!right) {
				// A note put in and then reset counts for nothing.
				drag(money.getParent(), 364, 383, 192, 383);
				click(icon(page, "reset.png"));
			}
			// Each note counts 100, so an answer of 500 takes 5 drags when right and 4 when wrong.
			int notes = Integer.parseInt(text(question, "answer", 0)) / 100 - (right ? 0 : 1);
			for (int i = 0; i < notes; i++) {
				drag(money.getParent(), 364, 383, 192, 383);
			}
		}
	}

	static QuizPage start(String level, int number, int points, int seconds) throws Exception {
		QuizPage page = new QuizPage("Ann Lee", "ann@school.edu", level, number, points, seconds);
		page.setVisible(true);
		return page;
	}

	@Test
	public void rightAnswersScoreAndAllThreeLevelsLeadToTheFinalPage() throws Exception {
		QuizPage page = start("easy", 1, 0, 1800);
		click(button(page, "Submit"));
		assertEquals("Please answer the question", warning());
		assertEquals("Question Number : 1", label(page, "Question Number"));

		int points = 0;
		for (String level : new String[] {"easy", "normal", "hard"}) {
			for (int number = 1; number <= 10; number++) {
				assertEquals(level + " " + number, "Level : " + level, label(page, "Level"));
				Element question = question(level, number);
				if (level.equals("easy") && number == 2) {
					// The warning left by the first empty Submit is closed, so the check below
					// sees the one raised by this Submit.
					showing(Warning.class).dispose();
					click(button(page, "Submit"));
					assertEquals("Please answer the question", warning());
					assertEquals("Question Number: 2", label(page, "Question Number"));
				}
				// The first question of each type is answered wrongly, the rest rightly.
				boolean right = !level.equals("easy") || number > 3;
				answer(page, question, right);
				click(button(page, "Submit"));
				points += right ? 1 : 0;
				// After hard question 10 the page gives way to the final page, so its points label
				// is not checked.
				if (!(level.equals("hard") && number == 10)) {
					assertEquals(level + " " + number, "Current points : " + points, label(page, "Current points"));
				}
			}
		}
		FinalSubmission last = window(FinalSubmission.class);
		assertEquals("27 / 30", label(last, "27"));
		assertCountdownStopped(page);
	}

	/** The label that shows the countdown. */
	static JLabel countdown(QuizPage page) {
		return find(page, JLabel.class, l -> l.getX() == 229 && l.getY() == 13);
	}

	/** The countdown shows no more ticks once the quiz is over. */
	static void assertCountdownStopped(QuizPage page) throws Exception {
		JLabel countdown = countdown(page);
		String shown = countdown.getText();
		// 1.5 seconds spans more than one tick of a countdown that shows seconds, so an unchanged
		// label means no tick was shown. sync first runs any update still queued on the event
		// thread.
		Thread.sleep(1500);
		sync();
		assertEquals(shown, countdown.getText());
	}

	@Test
	public void theFinalPageOpensWhenTheTimeRunsOut() throws Exception {
		// With only two seconds left, the final page opens without any Submit.
		QuizPage page = start("normal", 4, 5, 2);
		window(FinalSubmission.class);
		assertFalse(page.isShowing());
		assertCountdownStopped(page);
	}
}
