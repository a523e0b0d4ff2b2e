/*
 * Login window where the student enters a name and email before starting the quiz. It can also
 * switch to the load-session screen or back to the starting page. Help text and a load hint stay
 * hidden and appear only while the pointer is over their icon buttons. The start handler clears
 * both warning labels and then checks the inputs. Valid input opens a QuizPage with a fixed
 * starting level and time and hides this frame, while invalid input shows the matching red
 * warnings instead.
 */
package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.EmailAddressValidator;
import com.GC01.CSLEARN2012.util.Position;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class LoginPage extends JFrame {


	private JPanel contentPane;

	public LoginPage() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 550, 400);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		//Information
		final JTextArea txtrInfo = new JTextArea();
		txtrInfo.setFont(new Font("Microsoft Yi Baiti", Font.PLAIN, 15));
		txtrInfo.setBackground(new Color(255, 248, 220));
		txtrInfo.setText("Once you start the quiz, you will be given 30minutes to finish 3 levels of question.\nEach level contains 10 number of question.\nThere are 3 types of question\nMultiple Choice Question: you have to select one of the answer\nJournal Entry: Drag the answers and put on the boxes that you think are correct\nCalculating Cash: Drag the 100 hundred dollar bill and drop on the piggy bank until you reach the amount you think is correct");
		txtrInfo.setBounds(49, 46, 378, 168);
		txtrInfo.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		contentPane.add(txtrInfo);
		txtrInfo.setLineWrap(true);
		txtrInfo.setWrapStyleWord(true);
		txtrInfo.setEditable(false);
		// Starts hidden; only the information button's hover handlers make it visible.
		txtrInfo.setVisible(false);

		//Information Icon
		ImageIcon informationImage=new ImageIcon(getClass().getResource("information.png"));
		contentPane.setLayout(null);
		// Declared final so the anonymous listener can reach it. Entering lowers its bevel and
		// shows the help text, and leaving raises the bevel and hides the text again.
		final JButton btnInformation = new JButton("",informationImage);
		btnInformation.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent arg0) {
				txtrInfo.setVisible(true);
				btnInformation.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			}
			public void mouseExited(MouseEvent e){
				txtrInfo.setVisible(false);
				btnInformation.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}
		});

		
		//Load Text
		final JTextField txtLoad = new JTextField();
		txtLoad.setText("Click here to load your last session");
		txtLoad.setBackground(new Color(255, 248, 220));
		txtLoad.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txtLoad.setBounds(214, 46, 263, 22);
		contentPane.add(txtLoad);
		txtLoad.setColumns(10);
		// Hint text, shown only while the pointer is over the load button.
		txtLoad.setVisible(false);

		//Full Name Text
		final JTextField textFullName = new JTextField();
		textFullName.setForeground(Color.DARK_GRAY);
		textFullName.setBounds(238, 88, 116, 22);
		contentPane.add(textFullName);
		textFullName.setColumns(10);

		//Information Button
		btnInformation.setBounds(423, 24, 24, 24);
		contentPane.add(btnInformation);
		btnInformation.setBorderPainted(false);

		//Load Button
		ImageIcon loadImage=new ImageIcon(getClass().getResource("load.png"));
		// The icons are looked up with getResource relative to this class's package. If an image
		// file is absent, getResource returns null and the ImageIcon constructor throws a
		// NullPointerException.
		final JButton btnLoad = new JButton("",loadImage);
		btnLoad.setBounds(470, 24, 24, 24);
		contentPane.add(btnLoad);
		btnLoad.setBorderPainted(false);
		btnLoad.setOpaque(false);
		btnLoad.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
				//** switch to load page
				SaveAndLoad passwordEntry = new SaveAndLoad("load");
				// This frame is only hidden, not disposed, before the SaveAndLoad window opened in
				// "load" mode is shown.
				setVisible(false);
				passwordEntry.setVisible(true);
			}
			@Override
			public void mouseEntered(MouseEvent arg0) {
				txtLoad.setVisible(true);
				btnLoad.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			}
			public void mouseExited(MouseEvent e){
				txtLoad.setVisible(false); 
				btnLoad.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}
		});

		//Back Icon
		ImageIcon backImage=new ImageIcon(getClass().getResource("back.png"));
		JLabel lblBack = new JLabel(backImage);
		lblBack.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent arg0) {
				// Each click builds a new StartingPage, centres it with Position.BringToCenter,
				// shows it and hides this frame.
				StartingPage startingPage=new StartingPage();
				Position.BringToCenter(startingPage);
				startingPage.setVisible(true);
				setVisible(false);
			}
		});
		lblBack.setBounds(376, 24, 24, 24);
		contentPane.add(lblBack);



		//Email Address Text
		final JTextField textEmailAddress = new JTextField();
		textEmailAddress.setForeground(Color.DARK_GRAY);
		textEmailAddress.setBounds(238, 161, 116, 22);
		contentPane.add(textEmailAddress);
		textEmailAddress.setColumns(10);

		//Start Quiz Button
		final JButton btnStart= new JButton("Start Quiz");
		btnStart.setFont(new Font("Tahoma", Font.BOLD, 13));
		btnStart.setBackground(SystemColor.inactiveCaptionBorder);
		btnStart.setForeground(SystemColor.inactiveCaptionText);
		btnStart.setBounds(238, 238, 116, 25);
		contentPane.add(btnStart);

		//Name Label
		JLabel lblFullName = new JLabel("Full Name");
		lblFullName.setForeground(SystemColor.inactiveCaptionText);
		lblFullName.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblFullName.setBackground(Color.WHITE);
		lblFullName.setBounds(67, 91, 88, 16);
		contentPane.add(lblFullName);

		//Email Address Label
		JLabel lblEmailAddress = new JLabel("Email Address");
		lblEmailAddress.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblEmailAddress.setForeground(SystemColor.inactiveCaptionText);
		lblEmailAddress.setBounds(67, 164, 116, 16);
		contentPane.add(lblEmailAddress);

		//Name Warning label
		final JLabel lblNameWarning = new JLabel("*please input your name");
		lblNameWarning.setForeground(new Color(220, 20, 60));
		lblNameWarning.setBounds(238, 123, 153, 16);
		// getContentPane returns the contentPane set earlier, so this label joins the same
		// absolute layout.
		getContentPane().add(lblNameWarning);
		lblNameWarning.setVisible(false);
		
		//Email Address warning label
		final JLabel lblPleaseInputValid = new JLabel("*please input valid email address");
		lblPleaseInputValid.setForeground(new Color(220, 20, 60));
		lblPleaseInputValid.setBounds(238, 196, 195, 16);
		contentPane.add(lblPleaseInputValid);
		lblPleaseInputValid.setVisible(false);



		//start button
		btnStart.addMouseListener(new MouseAdapter() {
			// This runs on mouse clicks only. Activating the button from the keyboard fires no
			// mouseClicked, so it does not start the quiz.
			@Override
			public void mouseClicked(MouseEvent arg0) {
				// Both warnings are cleared first, so each click shows only the warnings that
				// still apply.
				lblNameWarning.setVisible(false);
				lblPleaseInputValid.setVisible(false);
				// The quiz starts only when the name is non-empty and the email is non-empty and
				// passes EmailAddressValidator.
				if (textFullName.getText().length()!=0 && textEmailAddress.getText().length()!=0 && EmailAddressValidator.valid(textEmailAddress.getText())) {

					try {
						// Passes the entered name and email, "easy", 1, 0 and 1800.
						// FinalSubmission later subtracts the remaining time from that same 1800
						// to get the time spent.
						QuizPage quizPage=new QuizPage(textFullName.getText(),textEmailAddress.getText(),"easy",1,0,1800);
						Position.BringToCenter(quizPage);
						quizPage.setVisible(true);
						quizPage.setResizable(false);
						// Once this is set, the quiz window's close button does nothing.
						quizPage.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
						setVisible(false);
					} catch (Exception e) {
						e.printStackTrace();
					}		
				}else{
					// If the name is empty, the name warning shows, plus the email warning when
					// the email is empty or invalid. For example, an empty name with a valid email
					// shows only the name warning. If a name is present, the failure must come
					// from the email, so only its warning shows.
					if(textFullName.getText().length()==0){
						lblNameWarning.setVisible(true);
						if (textEmailAddress.getText().length()==0|| !EmailAddressValidator.valid(textEmailAddress.getText())) {
							lblPleaseInputValid.setVisible(true);
						}
					}else{
						lblPleaseInputValid.setVisible(true);
					}

				}
			}
		});
	}
}
