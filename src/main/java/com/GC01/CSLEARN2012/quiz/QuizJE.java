/*
 * Handles the journal-entry kind of question. Accounts, amounts and sides come back from XMLFile
 * as one string with the literal "separator" after each value, which is split here. Grading
 * compares the first two sides with the user's choices from QuizPage.
 */
package com.GC01.CSLEARN2012.quiz;

import com.GC01.CSLEARN2012.gui.QuizPage;
import com.GC01.CSLEARN2012.util.XMLFile;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class QuizJE extends Quiz {

	public QuizJE() {
		super();
	}

	public String getAccount(int accountOrder) {
		String accounts = XMLFile.handleQuiz(document, "account",
				questionNumber);
		// split drops the trailing empty piece, so "CashseparatorBankseparator" gives two entries;
		// accountOrder is one-based, and a value outside the range throws
		// ArrayIndexOutOfBoundsException.
		String[] account = accounts.split("separator");
		return account[accountOrder - 1];
	}

	public String getAmount(int amountOrder) {
		String amounts = XMLFile.handleQuiz(document, "amount", questionNumber);
		String[] amount = amounts.split("separator");
		return amount[amountOrder - 1];
	}

	// return true if both sides choice are correct
	public boolean isCorrect() throws ParserConfigurationException,
			SAXException, IOException {
		String sides = XMLFile.handleQuiz(document, "side", questionNumber);
		String[] side = sides.split("separator");
		String[] userAnswer = QuizPage.getJEAnswer();
		// Only the first two sides are checked; fewer than two stored sides throws.
		if (side[0].equals(userAnswer[0]) && side[1].equals(userAnswer[1])) {
			return true;
		}
		return false;
	}
}
