/*
 * Shows the end-of-quiz result and lets the student send it to a teacher. Field initialisers split
 * QuizPage's saved session string, keep the name, email, points and remaining seconds, and turn
 * the time into minutes:seconds. The constructor lays out the message, the score and a
 * teacher-address field, and pressing Enter there runs the listener, which checks the address
 * before handing these values to EmailSender.
 */
package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.EmailAddressValidator;
import com.GC01.CSLEARN2012.util.EmailSender;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class FinalSubmission extends JFrame {

	private JPanel contentPane;
	private JTextField teacherEmail;
	/**
	 * Runs before the constructor body, so QuizPage must already hold saved data when this frame
	 * is built. The split must give at least six parts, and indexes 2 and 3 are not read here.
	 */
	private String[] data=QuizPage.getSavedData().split("separator");
	private String name=data[0];
	private String email=data[1];
	private String points=data[4];
	private String timeRemaining=data[5];
	/**
	 * 1800 is the starting time LoginPage gives the quiz, so time spent is 1800 minus the time
	 * remaining; e.g. 1795 remaining gives 5 spent, minute 0 and second 5.
	 */
	private int timeSpend=1800-Integer.parseInt(timeRemaining);
	private int second=timeSpend%60;
	private int minute=timeSpend/60;
	/** The time spent as shown and mailed, with two-digit seconds, e.g. "7:05". */
	private String time=String.format("%d:%02d", minute, second);



	/**
	 * Runs when Enter is pressed in the teacher field. Each press with a valid address calls
	 * sendEmail again, while an invalid address only shows a warning.
	 */
	private class TextFieldListener implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent evt){

			if (EmailAddressValidator.valid(teacherEmail.getText())) {
				EmailSender.sendEmail(name, points, time, email, teacherEmail.getText());
				Warning warning=new Warning("Email sent");
				warning.setVisible(true);		
			}else{
				Warning warning=new Warning("Email address invalid");
				warning.setVisible(true);	
			}
		}	
	}

	/**
	 * Create the frame.
	 */
	public FinalSubmission() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 900, 700);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, each component is placed only by its setBounds rectangle, so a new
		// component needs its own bounds.
		contentPane.setLayout(null);




		JTextArea txtrCongratulations = new JTextArea();
		txtrCongratulations.setText("Congratulations,"+name+"! You have successfully finished all of the questions in "+time+".\nYour points are: ");
		txtrCongratulations.setBounds(184, 97, 528, 83);
		contentPane.add(txtrCongratulations);
		txtrCongratulations.setEditable(false);
		txtrCongratulations.setLineWrap(true);
		txtrCongratulations.setWrapStyleWord(true);

		JLabel lblPoint = new JLabel(points+" / 30");
		lblPoint.setHorizontalAlignment(SwingConstants.CENTER);
		lblPoint.setFont(new Font("Tahoma", Font.PLAIN, 80));
		lblPoint.setBounds(132, 168, 603, 216);
		contentPane.add(lblPoint);

		teacherEmail = new JTextField();
		TextFieldListener textFieldListener = new TextFieldListener();
		teacherEmail.addActionListener(textFieldListener);


		teacherEmail.setBounds(377, 412, 116, 22);
		contentPane.add(teacherEmail);
		teacherEmail.setColumns(10);

		JLabel lblTypeYourTeacher = new JLabel("Type your teacher email and press enter to get feedback !");
		lblTypeYourTeacher.setBounds(267, 383, 352, 16);
		contentPane.add(lblTypeYourTeacher);




	}
}
