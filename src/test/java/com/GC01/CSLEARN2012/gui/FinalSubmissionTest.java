/*
 * Drives the final page against a local SMTP server that is started fresh for each test. It checks
 * that a valid teacher address receives one message with the quiz result, that an address without
 * '@' sends nothing, and that an unreachable server gives a failure warning. Each test first runs
 * a quiz page with fixed data and hides it. It then opens the final page, which is built with no
 * arguments and is expected to show what that quiz page held.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.GC01.CSLEARN2012.Ui;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FinalSubmissionTest extends Ui {

	private GreenMail mailServer;

	@Before
	public void startMailServer() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, and the socket closes before GreenMail
		// binds that port, so the two never hold it together.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The standard JavaMail keys for the SMTP host and port point outgoing mail at this local
		// server.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", Integer.toString(port));
		mailServer = new GreenMail(new ServerSetup(port, "127.0.0.1", "smtp"))
				.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mailServer.start();
	}

	@After
	public void stopMailServer() {
		mailServer.stop();
	}

	/** The final page of a quiz with 20 points and 1500 of its 1800 seconds left. */
	static FinalSubmission finalPage() throws Exception {
		// Hard question 10 with 20 points and 1500 seconds left; the quiz page is hidden so only
		// the final page shows.
		QuizPageTest.start("hard", 10, 20, 1500).setVisible(false);
		FinalSubmission page = new FinalSubmission();
		page.setVisible(true);
		return page;
	}

	/** Types the teacher's address and presses Enter. */
	static void mailTo(FinalSubmission page, String address) {
		type(find(page, JTextField.class, f -> true), address);
	}

	@Test
	public void theResultIsMailedToTheTeacher() throws Exception {
		FinalSubmission page = finalPage();
		// 20 points out of 30, the total for three levels of ten questions.
		assertEquals("20 / 30", label(page, "20"));
		mailTo(page, "teacher@school.edu");

		assertTrue(mailServer.waitForIncomingEmail(5000, 1));
		MimeMessage mail = mailServer.getReceivedMessages()[0];
		assertEquals("teacher@school.edu", mail.getAllRecipients()[0].toString());
		assertEquals("Ann Lee - Accounting Quiz", mail.getSubject());
		// The body is checked below against 1800 − 1500 = 300 seconds used, which shows as 5:00,
		// or as 5:01 if one tick has passed.
		String text = GreenMailUtil.getBody(mail);
		// The countdown may already have taken its first second when the quiz page saved its data.
		assertTrue(text, text.contains("Points: 20/30") && text.matches("(?s).*Time Spend: 5:0[01]\\s.*")
				&& text.contains("ann@school.edu"));
		assertEquals("Email sent", warning());
	}

	@Test
	public void aBadAddressSendsNothing() throws Exception {
		mailTo(finalPage(), "teacher.school.edu");
		assertEquals("Email address invalid", warning());
		assertEquals(0, mailServer.getReceivedMessages().length);
	}

	@Test
	public void aFailedSendTellsTheUser() throws Exception {
		// With the server stopped, nothing listens on the port, so the send fails; warned checks
		// every showing Warning, not only the newest.
		mailServer.stop();
		mailTo(finalPage(), "teacher@school.edu");
		assertTrue(warned("Failed! please contact your teacher"));
	}
}
