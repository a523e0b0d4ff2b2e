/*
 * Grades the money kind of question by comparing the stored answer with what QuizPage reports the
 * user entered.
 */
package com.GC01.CSLEARN2012.quiz;

import com.GC01.CSLEARN2012.gui.QuizPage;
import com.GC01.CSLEARN2012.util.XMLFile;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class QuizMoney extends Quiz {

	public QuizMoney() {
		super();
	}

	public boolean isCorrect() throws ParserConfigurationException,
			SAXException, IOException {
		String answer = XMLFile.handleQuiz(document, "answer", questionNumber);
		// The comparison is exact string equality, so "5" and "5.00" differ.
		if (answer.equals(QuizPage.getMoneyAnswer())) {
			return true;
		} else {
			return false;
		}
	}

}
