/*
 * Loads one level's questions from an XML resource on the classpath into a DOM document and
 * answers lookups for the current question through XMLFile. setQuestionLevel must run before any
 * getter, because document stays null until then. Subclasses read the shared document and the
 * zero-based questionNumber to fetch their own fields.
 */
package com.GC01.CSLEARN2012.quiz;

import com.GC01.CSLEARN2012.util.XMLFile;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class Quiz {
	protected int questionNumber;
	protected Document document;
	protected String questionLevel;
	protected InputStream xmlFile;

	// set up xmlFile by given question level
	public void setQuestionLevel(String level) throws IOException,
			ParserConfigurationException, SAXException {
		// The resource is found relative to this class's package, so level "easy" reads easy.xml
		// beside Quiz; no such resource gives a null stream.
		xmlFile = Quiz.class.getResourceAsStream(level + ".xml");
		questionLevel = level;
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
				.newInstance();
		// do not resolve external entities
		documentBuilderFactory.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		documentBuilderFactory.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder documentBuilder = documentBuilderFactory
				.newDocumentBuilder();
		document = documentBuilder.parse(xmlFile);
		// Normalizing merges adjacent text nodes, so XMLFile can read a value as one first child
		// text node.
		document.getDocumentElement().normalize();
	}

	// set the question number
	public void setQuestionNumber(int number) {
		// Callers pass a one-based number; 1 becomes index 0, the first quiz element.
		questionNumber = number - 1;
	}

	public int getNumberOfQuestion() {
		return XMLFile.getNumberOfQuestion(document);
	}

	protected int getQuestionNumber() {
		return questionNumber;
	}

	public String getType() {
		return XMLFile.handleQuiz(document, "type", questionNumber);
	}

	public String getTheQuestion() {
		return XMLFile.handleQuiz(document, "question", questionNumber);
	}

	protected String getQuestionLevel() {
		return questionLevel;
	}
}
