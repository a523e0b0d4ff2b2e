/*
 * Sends a teacher the student's quiz result by email over an authenticated SMTP session with
 * STARTTLS. Failures are not thrown to the caller but shown in a Warning window.
 */
package com.GC01.CSLEARN2012.util;

import com.GC01.CSLEARN2012.gui.Warning;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class EmailSender {

	public static void sendEmail(final String name, String points,
			String time, final String fromEmail, String toEmail) {
		final String userEmail = "<SMTP_USERNAME>";
		final String password = "<SMTP_PASSWORD>";
		Properties props = new Properties();
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");
		// The system properties mail.smtp.host and mail.smtp.port override the default host and
		// port 587.
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));

		// The authenticator hands over the fixed account credentials whenever the server asks for
		// a login.
		Session session = Session.getInstance(props,
				new javax.mail.Authenticator() {
					protected PasswordAuthentication getPasswordAuthentication() {
						return new PasswordAuthentication(userEmail, password);
					}
				});
		try {

			Message message = new MimeMessage(session);
			// parse accepts a comma-separated list; a malformed address throws AddressException, a
			// MessagingException, so it reaches the warning below.
			message.setRecipients(Message.RecipientType.TO,
					InternetAddress.parse(toEmail));
			message.setSubject(name + " - Accounting Quiz");
			// The score is always shown out of 30; fromEmail appears only in the body, not as the
			// sender.
			message.setText("Dear Teacher,\n\n" + name
					+ " has finished the quiz with the following results.\n"
					+ "Points: " + points + "/30\n" + "Time Spend: " + time
					+ "\nPlease provide " + name
					+ " a feedback and send it to " + fromEmail);

			// This blocks the calling thread until the server accepts or rejects the message.
			Transport.send(message);

		} catch (MessagingException e) {
			Warning warning = new Warning("Failed! please contact your teacher");
			warning.setVisible(true);
		}
	}
}
