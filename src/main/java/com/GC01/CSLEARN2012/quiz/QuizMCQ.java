/*
 * Handles the multiple-choice kind of question: choices are read from the current quiz element,
 * and the answer is checked against the selection QuizPage reports.
 */
package com.GC01.CSLEARN2012.quiz;

import com.GC01.CSLEARN2012.gui.QuizPage;
import com.GC01.CSLEARN2012.util.XMLFile;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class QuizMCQ extends Quiz {

	public QuizMCQ() {
		super();
	}

	// return the choice at the given position of the current question
	public String getChoice(int choiceOrder) {
		String choices = XMLFile.handleQuiz(document, "choice", questionNumber);
		String[] choice = choices.split("separator");
		// A choiceOrder of 1 returns the first choice; 0 or a number past the last choice throws.
		return choice[choiceOrder - 1];
	}

	public boolean isCorrect() throws ParserConfigurationException,
			SAXException, IOException {
		String answer = XMLFile.handleQuiz(document, "answer", questionNumber);
		// The stored answer text must match the selected text exactly, including case and spaces.
		if (answer.equals(QuizPage.getMCQAnswer()))
			return true;
		else
			return false;
	}
}
