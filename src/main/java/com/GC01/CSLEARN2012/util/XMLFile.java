/*
 * Reads values from parsed quiz documents. handleQuiz takes the quiz element at a zero-based
 * position in document order and joins the text of every descendant with the given tag.
 * List-valued tags get "separator" after each value so callers can split them.
 */
package com.GC01.CSLEARN2012.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLFile {

	// using document to locate a particular type of elements
	public static String handleQuiz(Document document, String tagName,
			int quizNumber) {

		NodeList nodeList = document.getElementsByTagName("quiz");
		// An index past the last quiz makes item return null, so the next line throws
		// NullPointerException.
		Node node = nodeList.item(quizNumber);

		if (node.getNodeType() == Node.ELEMENT_NODE) {

			Element element = (Element) node;
			StringBuffer returnValue = new StringBuffer();

			for (int i = 0; i < element.getElementsByTagName(tagName)
					.getLength(); i++) {
				NodeList valueNodes = element.getElementsByTagName(tagName)
						.item(i).getChildNodes();
				// Only the first child is read; an empty element has none and throws.
				Node valueNode = valueNodes.item(0);
				if (tagName.equals("choice") || tagName.equals("side")
						|| tagName.equals("account")
						|| tagName.equals("amount")) {

					returnValue.append(valueNode.getNodeValue() + "separator");

				} else {
					// Repeated single-valued tags are joined with no delimiter.
					returnValue.append(valueNode.getNodeValue());
				}
			}
			return returnValue.toString();

		}
		return null;
	}

	// return how many quiz in this xml file
	public static int getNumberOfQuestion(Document document) {
		// Counts quiz elements at any depth, matching the indexing handleQuiz uses.
		NodeList nodeList = document.getElementsByTagName("quiz");
		return nodeList.getLength();
	}

}
