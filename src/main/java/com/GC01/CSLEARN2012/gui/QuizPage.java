package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.data.Points;
import com.GC01.CSLEARN2012.data.User;
import com.GC01.CSLEARN2012.quiz.Quiz;
import com.GC01.CSLEARN2012.quiz.QuizJE;
import com.GC01.CSLEARN2012.quiz.QuizMCQ;
import com.GC01.CSLEARN2012.quiz.QuizMoney;
import com.GC01.CSLEARN2012.util.Position;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Handling of all items available in {@code Quiz} class
 */
@SuppressWarnings("serial")
public class QuizPage extends JFrame implements MouseListener{
    /** Content pane of this gui. */
	private static JPanel contentPane;
	/** The current question number. */
	private int questionNumber;
	/** The current question level. */
	private String questionLevel;
	
	/** The timer label. */
	private JLabel lblTimer;
	/** The label to display the question number. */
	private JLabel lblQuestionNumber;
	/** The panel for MCQ */
	private JPanel mcqPanel;
	/** The text area to display the question for MCQ*/
	private JTextArea mcqTextQuestion;
	/** The button group for MCQ options */
	private ButtonGroup group;
	/** First option for MCQ */
	private JRadioButton rdbtnA;
	/** Second option for MCQ */
	private JRadioButton rdbtnB;
	/** Third option for MCQ */
	private JRadioButton rdbtnC;
	/** Fourth option for MCQ */
	private JRadioButton rdbtnD;
	/** The user's answer for MCQ */
	private static String mcqAnswer;
	/** The panel for JE */
	private JPanel jePanel;
	/** The text area to display the question for JE */
	private JTextArea jeTextQuestion;
	/** The table to display the mock JE */
	private JTable table;
	/** The label for debit/credit for JE */
	private JLabel choice1Lbl;	
	/** The label for debit/credit for JE */
	private JLabel choice2Lbl;
	/** The answer of JE */
	private static String[] jeAnswer = new String[2];
	/** The panel for money type */
	private JPanel moneyPanel;
	/** The user's answer for money type */
	private JLabel lblAnswer;
	/** The flag for adding money */
	private boolean canAddMoney = false;
	/** The value of the user answer */
	private static int moneyAnswer = 0;
	/** The data class that contain the points */
	private Points points = new Points();
	/** The parent quiz class to handle the general function of quiz */
	private Quiz quiz = new Quiz();
	/** The quizMCQ class to handle the MCQ question */
	private QuizMCQ quizMCQ = new QuizMCQ();
	/** The quizJE class to handle the JE question */
	private QuizJE quizJE = new QuizJE();
	/** The quizMoney class to handle the money question */
	private QuizMoney quizMoney = new QuizMoney();
	/** The status that determine whether the user is safe to exit */
	private static boolean isSafeToExit = false;
	/** The user panel for containing user's details */
	private JPanel userPanel;
	/** The name label */
	private JLabel lblName;
	/** The data class that contain the user's details */
	private User user;
	/** The data that can be saved by user */
	private static String savedData;
	/** The timer counter */
	private int seconds;
	/** The timer that counts the seconds down */
	private Timer timer;
	/** The current points label */
	private JLabel lblCurrentPoint;
	/** The question level label */
	private JLabel lblLevel;
	
	/**
     * Create the frame.
     * 
     * @param name the user's name
     * @param email the user's email
     * @param questionLevel the current question level
     * @param questionNumber the current question number
     * @param currentPoints the current points
     * @param remainingTime the remaining time
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws IOException
     */
	public QuizPage(String name, String email, String questionLevel, int questionNumber, int currentPoints, int remainingTime) throws ParserConfigurationException, SAXException, IOException {
	    
		//Initiate the user's details
		user = new User(name, email);
		//Initiate the question level
		this.questionLevel = questionLevel;
		//Initiate the question number
		this.questionNumber = questionNumber;
		//Initiate the seconds/times
		this.seconds = remainingTime;
		//Set the question level for all of the quiz classes
		quiz.setQuestionLevel(this.questionLevel);
		// All four quiz objects share the same level and number. quiz.getType() decides which
		// panel draw() builds, while the typed objects supply that panel's content.
		quizMCQ.setQuestionLevel(this.questionLevel);
		quizJE.setQuestionLevel(this.questionLevel);
		quizMoney.setQuestionLevel(this.questionLevel);
		
		//Set the question number for all of the quiz classes
		quiz.setQuestionNumber(this.questionNumber);
		quizMCQ.setQuestionNumber(this.questionNumber);
		quizJE.setQuestionNumber(this.questionNumber);
		quizMoney.setQuestionNumber(this.questionNumber);
		
		//Set the current points
		points.setCurrentPoints(currentPoints);
        // The maximum is fixed at 30 whatever the current points passed in.
        points.setMaxPoints(30);
        
        //Set the default design of this gui
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 900, 700);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every setBounds value is absolute. The drag hit tests and snap
		// coordinates depend on these exact numbers.
		contentPane.setLayout(null);
		
		JButton btnSubmit = new JButton("Submit");
		btnSubmit.addMouseListener(this);
		btnSubmit.setBounds(641, 593, 97, 25);
		contentPane.add(btnSubmit);
		
		userPanel = new JPanel();
		userPanel.setBackground(SystemColor.inactiveCaption);
		userPanel.setBounds(467, 0, 415, 113);
		contentPane.add(userPanel);
		userPanel.setLayout(null);
		
		lblName = new JLabel("Name : " + user.getName());
		lblName.setBounds(22, 13, 177, 16);
		userPanel.add(lblName);
		
		lblQuestionNumber = new JLabel("Question Number : "+  questionNumber);
		lblQuestionNumber.setBounds(22, 77, 177, 23);
		userPanel.add(lblQuestionNumber);
		
		lblLevel = new JLabel("Level : " + this.questionLevel);
		lblLevel.setBounds(22, 48, 177, 16);
		userPanel.add(lblLevel);
		
		// The label is created before timer() is called, because the first tick runs with no delay
		// and writes to it.
		lblTimer = new JLabel();
		lblTimer.setBounds(229, 13, 56, 16);
		userPanel.add(lblTimer);
		
		JButton btnSaveExit = new JButton("Save & Exit");
		btnSaveExit.setBounds(229, 76, 131, 25);
		userPanel.add(btnSaveExit);
		// Registering this frame as a listener here too means a click on Save & Exit also runs
		// mouseClicked, the same handler as Submit.
		btnSaveExit.addMouseListener(this);
		
		//Add a mouse listener for the button save & exit
	    btnSaveExit.addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
	 		//Check whether the user safe to exit
	    	if(isSafeToExit == true) {
	            SaveAndLoad passwordEntry = new SaveAndLoad("save");
	            passwordEntry.setVisible(true);
	            setVisible(false);
	            // The quiz page is left for good, so its countdown stops.
	            timer.stop();
	    	}
    	}
	    });
	    
		lblCurrentPoint = new JLabel("Current points : " + points.getCurrentPoints());
		lblCurrentPoint.setBounds(229, 48, 131, 16);
		userPanel.add(lblCurrentPoint);
		
		//Timer task, for updating the timer
		timer();
		
		//Method to contain all of the component
		draw();
		
		//Collect the initial data of the everything
		collectData();
	}
	
	/**
     * Components loader for the quiz page
     */
	private void draw() {
		/*
		 * Element for MONEY quiz
		 */
		//Check whether the question is money type.
		if(quiz.getType().equals("money")) {
			//Initiate the panel setting
			moneyPanel = new JPanel();
			moneyPanel.setBounds(0, 54, 882, 489);
			contentPane.add(moneyPanel);
			moneyPanel.setLayout(null);
			moneyPanel.setOpaque(false);
			
			//Put the question in the text area
			JTextArea moneyTextQuestion = new JTextArea(quizMoney.getTheQuestion());
			moneyTextQuestion.setBounds(34, 58, 460, 221);
			moneyPanel.add(moneyTextQuestion);
			moneyTextQuestion.setEditable(false);
			moneyTextQuestion.setLineWrap(true);
			moneyTextQuestion.setWrapStyleWord(true);
			
			//Import the money sign
			ImageIcon moneyImage = new ImageIcon(getClass().getResource("money.png")); 
	        JLabel lblMoney = new JLabel(moneyImage);
	        lblMoney.setBounds(340, 359, 48, 48);
	        moneyPanel.add(lblMoney);

			//Import the piggy bank
			ImageIcon piggyBankImage = new ImageIcon(getClass().getResource("piggy_bank.png")); 
	        JLabel lblPiggyBank = new JLabel(piggyBankImage);
	        lblPiggyBank.setBounds(128, 319, 128, 128);
	        moneyPanel.add(lblPiggyBank);
	        
			//Each money question starts with an empty bank
	        moneyAnswer = 0;
			//Create label to display the amount put into the bank
	        lblAnswer = new JLabel(Integer.toString(moneyAnswer));
	        lblAnswer.setHorizontalAlignment(SwingConstants.CENTER);
			lblAnswer.setBounds(166, 431, 56, 16);
	        moneyPanel.add(lblAnswer);
	        
			//Import the resetter
			ImageIcon reset = new ImageIcon(getClass().getResource("reset.png")); 
	        JLabel lblReset = new JLabel(reset);
	        lblReset.setBounds(500, 400, 48, 48);
	        moneyPanel.add(lblReset);
	        
	        //Add a mouse listener for reset button
	        lblReset.addMouseListener(new MouseAdapter() {
	        public void mouseClicked(MouseEvent e) {
	        	//Reset the label number
	     		moneyAnswer = 0;
	     		lblAnswer.setText(Integer.toString(moneyAnswer));
	    	}
	        });
	        
	        //Add MouseMotionListener for dragging over the money
	        moneyPanel.addMouseMotionListener(new MouseMotionAdapter() {
                /**
                 * Monitors movement of the mouse while being dragged, and allows you to manipulate
                 * the coordinates of the label.
                 * 
                 * @param e  the MouseEvent object representing the button event.
                 */
	        	public void mouseDragged(MouseEvent e) {
					//Check whether the mouse are hovering the money
					if (e.getX() >= lblMoney.getX() && e.getX() <= lblMoney.getX() + 48 && e.getY() >= lblMoney.getY() && e.getY() <= lblMoney.getY() + 48) {
						//Change location of the money
						lblMoney.setLocation(e.getX() - 24, e.getY() - 24);
		    			// The flag is cleared on every drag step, so it reflects only the latest
		    			// position of the coin.
		    			canAddMoney = false;
		    			
						//Check whether the mouse is hoovering the piggy bank, change the border of it
	    				if (e.getX() >= 128 && e.getX() <= 256 && e.getY() >= 319 && e.getY() <= 447) {
		    				lblPiggyBank.setBorder(new LineBorder(new Color(255, 215, 0), 3, true));
		    				canAddMoney = true;
		    			}
	    			}
	    		}
	        });
	        
	        //Add MouseListeners for dragged over bank
	        moneyPanel.addMouseListener(new MouseAdapter() {
                /**
                 * Monitors movement of the mouse while being released, and allows you to manipulate
                 * the coordinates of the label.
                 * 
                 * @param e  the MouseEvent object representing the button event.
                 */
	        	public void mouseReleased(MouseEvent e) {
	        		//Put money inside bank, if the money and bank intersect each other
	        		if (e.getX() >= 128 && e.getX() <= 256 && e.getY() >= 319 && e.getY() <= 447 && canAddMoney == true) {
	        			moneyAnswer = moneyAnswer + 100;
	        			lblAnswer.setText(Integer.toString(moneyAnswer));
	        		}
	        		//Set the location of the money to the start location
	    			lblPiggyBank.setBorder(new EmptyBorder(0,0,0,0));
    				// The coin returns to its start position after every release, whether or not
    				// it was dropped into the bank.
    				lblMoney.setBounds(340, 359, 48, 48);
    				canAddMoney = false;
	    		}
	        });
	 		moneyPanel.setVisible(true);
	 	}

		/*
		 * Element for Journal Entries quiz
		 */
		//Check whether the question is JE type.
	 	if(quiz.getType().equals("JE")) {
	 		//Initiate the panel setting
	 		jePanel = new JPanel();
	 		jePanel.setBounds(0, 0, 882, 655);
			contentPane.add(jePanel);
			jePanel.setLayout(null);
			jePanel.setOpaque(false);

			//Initiate the table
			String[] columnNames = {"Account", "Debit", "Credit"};
			// A JTable placed outside a scroll pane shows no header, so the column names are
			// repeated as the first data row.
			Object[][] data = {
				{ "Account", "Debit", "Credit" },
				{quizJE.getAccount(1), "", ""},
				{quizJE.getAccount(2), "", ""}
			};
			//Initiate the 2 draggable amount labels
			choice1Lbl = new JLabel(quizJE.getAmount(1));
			choice1Lbl.setBackground(Color.WHITE);
			choice1Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			choice1Lbl.setFont(new Font("Tahoma", Font.PLAIN, 18));
			choice1Lbl.setBounds(584, 435, 177, 50);
			jePanel.add(choice1Lbl);
			
			choice2Lbl = new JLabel(quizJE.getAmount(2));
			choice2Lbl.setHorizontalAlignment(SwingConstants.CENTER);
			choice2Lbl.setFont(new Font("Tahoma", Font.PLAIN, 18));
			choice2Lbl.setBounds(584, 485, 177, 50);
			jePanel.add(choice2Lbl);
			
			//Initiate the question
			jeTextQuestion = new JTextArea(quiz.getTheQuestion());
	        jeTextQuestion.setBounds(27, 145, 689, 160);
	        jePanel.add(jeTextQuestion);
			
	        //Initiate the table
			table = new JTable(data, columnNames);
			table.setRowSelectionAllowed(false);
	        table.setBounds(41, 379, 531, 150);
	        jePanel.add(table);
			table.setFont(new Font("Tahoma", Font.PLAIN, 20));
			// The table is disabled, so its cells cannot be clicked or edited. The answer comes
			// only from where the labels are dropped over it.
			table.setEnabled(false);
			table.setRowHeight(50);
			table.setOpaque(false);
			
			//Import the resetter
			ImageIcon reset = new ImageIcon(getClass().getResource("reset.png")); 
	        JLabel lblReset = new JLabel(reset);
	        lblReset.setBounds(723, 435, 48, 48);
	        jePanel.add(lblReset);
	        
	        //Add a mouse listener for reset button
	        lblReset.addMouseListener(new MouseAdapter() {
	        	public void mouseClicked(MouseEvent e) {
	        		choice1Lbl.setBounds(584, 435, 177, 50);
	        		choice2Lbl.setBounds(584, 485, 177, 50);
	        	}
	        });
	        
	        //Add MouseMotionListener for dragging the lables
			jePanel.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseDragged(MouseEvent e) {
	    			//Check whether the mouse are hovering the first label
					if (e.getX() >= choice1Lbl.getX() - 25 && e.getX() <= choice1Lbl.getX() + 177 + 25 && e.getY() >= choice1Lbl.getY() && e.getY() <= choice1Lbl.getY() + 50) {
						//Change the location of the label
						choice1Lbl.setLocation(e.getX() - 90, e.getY() - 25);
						
						//Snap the label to the table, when near the debit/credit cell of first row
		    			if (e.getX() >= 218 && e.getX() <= 395 && e.getY() >= 429 && e.getY() <= 479) {
		    				choice1Lbl.setLocation(218, 429);
		    			}
		    			
		    			if (e.getX() >= 395 && e.getX() <= 572 && e.getY() >= 429 && e.getY() <= 479) {
		    				choice1Lbl.setLocation(395, 429);
		    			}
	    			}
					
					//Check whether the mouse are hovering the second label
					else if (e.getX() >= choice2Lbl.getX() - 25 && e.getX() <= choice2Lbl.getX() + 177 + 25 && e.getY() >= choice2Lbl.getY() && e.getY() <= choice2Lbl.getY() + 50) {
		    			//Change the location of the label
						choice2Lbl.setLocation(e.getX() - 90, e.getY() - 25);
		    			
		    			//Snap the label to the table, when near the debit/credit cell of second row
		    			if (e.getX() >= 218 && e.getX() <= 395 && e.getY() >= 479 && e.getY() <= 529) {
		    				choice2Lbl.setLocation(218, 479);
		    			}
		    			
		    			if (e.getX() >= 395 && e.getX() <= 572 && e.getY() >= 479 && e.getY() <= 529) {
		    				choice2Lbl.setLocation(395, 479);
		    			}
		    		}
	    		}
	    	});
			jePanel.setVisible(true);
		}

		/*
		 * Element for MCQ quiz
		 */
		//Check whether the question is MCQ type.
	 	if(quiz.getType().equals("MCQ")) {
			//Initiate all items for MCQ Gui
	 		mcqPanel = new JPanel();
			mcqTextQuestion = new JTextArea();
			rdbtnA = new JRadioButton(quizMCQ.getChoice(1));
			rdbtnB = new JRadioButton(quizMCQ.getChoice(2));
			rdbtnC = new JRadioButton(quizMCQ.getChoice(3));
			rdbtnD = new JRadioButton(quizMCQ.getChoice(4));
			rdbtnA.setBackground(Color.WHITE);
			rdbtnB.setBackground(Color.WHITE);
			rdbtnC.setBackground(Color.WHITE);
			rdbtnD.setBackground(Color.WHITE);
			group = new ButtonGroup();
			mcqPanel.setBounds(0, 0, 882, 655);
	        contentPane.add(mcqPanel);
	        mcqPanel.setLayout(null);
	        mcqPanel.setOpaque(false);
	        
			//Initiate the question into the text area
			mcqTextQuestion.setText(quiz.getTheQuestion());
	        mcqTextQuestion.setBounds(68, 97, 294, 125);
	        mcqPanel.add(mcqTextQuestion);
	        mcqTextQuestion.setEditable(false);
	        mcqTextQuestion.setLineWrap(true);
	        mcqTextQuestion.setWrapStyleWord(true);
	        
	        //Initiate the choices
			rdbtnA.setBounds(52, 280, 300, 25);
	        mcqPanel.add(rdbtnA);
	        rdbtnA.setText(quizMCQ.getChoice(1));
	        // These action commands are the values stored in mcqAnswer.
	        rdbtnA.setActionCommand("A");
	        
			rdbtnB.setBounds(52, 330, 300, 25);
	        mcqPanel.add(rdbtnB);
	        rdbtnB.setText(quizMCQ.getChoice(2));
	        rdbtnB.setActionCommand("B");
	        
			rdbtnC.setBounds(52, 380, 300, 25);
	        mcqPanel.add(rdbtnC);
	        rdbtnC.setText(quizMCQ.getChoice(3));
	        rdbtnC.setActionCommand("C");
	        
			rdbtnD.setBounds(52, 430, 300, 25);
	        mcqPanel.add(rdbtnD);
	        rdbtnD.setText(quizMCQ.getChoice(4));
	        rdbtnD.setActionCommand("D");
	        
	        group.add(rdbtnA);
	        group.add(rdbtnB);
	        group.add(rdbtnC);
	        group.add(rdbtnD);
	        // With no option selected, getSelection returns null, and the submit check treats that
	        // as unanswered.
	        group.clearSelection();
	        mcqPanel.setVisible(true);
	 	}
    }
	
	/**
     * The method that implements when the request button has been clicked.
     * 
     * @param e the MouseEvent object for the button event.
     */
	@Override
	public void mouseClicked(MouseEvent e) {
		//Check whether the question has been answered, before the submit button is pressed
		if((quiz.getType().equals("MCQ") && group.getSelection() != null) || (quiz.getType().equals("JE") && (choice1Lbl.getX() == 218 || choice1Lbl.getX() == 395) && (choice2Lbl.getX() == 218 || choice2Lbl.getX() == 395)) || quiz.getType().equals("money")) {
			//Initiate the answer
			if(quiz.getType().equals("MCQ")) {
				// The answer is stored before the correctness check, so getMCQAnswer already
				// returns this choice when isCorrect runs.
				mcqAnswer = group.getSelection().getActionCommand();
				
				//Check whether the answer is correct, and update the points if so
				try {
					if(quizMCQ.isCorrect()) {
						points.increasePointsBy(1);
					}
				} catch (ParserConfigurationException | SAXException | IOException e1) {
					e1.printStackTrace();
				}

				//Cleaning the unused panel for memory
				mcqPanel.removeAll();
				mcqPanel.repaint();
				mcqPanel.setVisible(false);
			}
			else if(quiz.getType().equals("JE")) {
				//Placed the user choices into the answer array
				switch(choice1Lbl.getX()) {
				case 218:
					jeAnswer[0] = "debit";
					break;
				case 395:
					jeAnswer[0] = "credit";
					break;
				default:
					jeAnswer[0] = null;
				}
				
				switch(choice2Lbl.getX()) {
				case 218:
					jeAnswer[1] = "debit";
					break;
				case 395:
					jeAnswer[1] = "credit";
					break;
				default:
					jeAnswer[1] = null;
				}
				
				//Check whether the answers are correct
				try {
					if(quizJE.isCorrect()) {
						points.increasePointsBy(1);
					}
				} catch (ParserConfigurationException | SAXException | IOException e1) {
					e1.printStackTrace();
				}
				
				//Cleaning the unused panel for memory
				jePanel.removeAll();
				jePanel.repaint();
				jePanel.setVisible(false);
			}
			else if(quiz.getType().equals("money")) {
				//Check whether the answer is correct, and update the points if so
				try {
					if(quizMoney.isCorrect()) {
						points.increasePointsBy(1);
					}
				} catch (ParserConfigurationException | SAXException | IOException e1) {
					e1.printStackTrace();
				}
				
				//Cleaning the unused panel for memory
				moneyPanel.removeAll();
				moneyPanel.repaint();
				moneyPanel.setVisible(false);				
			}
			
			//Check whether the question has been reach their maximum questions
			if(questionNumber == quiz.getNumberOfQuestion() & questionLevel.equals("easy")) {
				//Switch the level to 'normal'
				try {
					quiz.setQuestionLevel("normal");
					quizMCQ.setQuestionLevel("normal");
					quizJE.setQuestionLevel("normal");
					quizMoney.setQuestionLevel("normal");
				} catch (IOException | ParserConfigurationException | SAXException e1) {
					e1.printStackTrace();
				}
				
				questionLevel = "normal";
				// Set to 0 so the increment below turns it into 1, the first question of the new
				// level.
				questionNumber = 0;
			}
			else if(questionNumber == quiz.getNumberOfQuestion() & questionLevel.equals("normal")) {				
				//Switch the level to 'hard'
				try {
					quiz.setQuestionLevel("hard");
					quizMCQ.setQuestionLevel("hard");
					quizJE.setQuestionLevel("hard");
					quizMoney.setQuestionLevel("hard");
				} catch (IOException | ParserConfigurationException | SAXException e1) {
					e1.printStackTrace();
				}

				questionLevel = "hard";
				questionNumber = 0;
			}
			else if(questionNumber == quiz.getNumberOfQuestion() & questionLevel.equals("hard")) {
				// The final page reads the saved data, so it must hold the last answer's points.
				collectData();
				FinalSubmission finalSubmission = new FinalSubmission();
				finalSubmission.setVisible(true);
				contentPane.setVisible(false);
				timer.stop();
				// There is no next question to draw.
				return;
			}
			
			//Update the labels, set the level and question number for each of the quiz classes
			questionNumber = questionNumber + 1;
			lblCurrentPoint.setText("Current points : " + points.getCurrentPoints());
	        lblQuestionNumber.setText("Question Number: " + questionNumber);
	        lblLevel.setText("Level : " + questionLevel);
			// The number is applied after any level change above, so it refers to a question of
			// the current level.
			quiz.setQuestionNumber(questionNumber);
			quizMCQ.setQuestionNumber(questionNumber);
			quizJE.setQuestionNumber(questionNumber);
			quizMoney.setQuestionNumber(questionNumber);
			
			//Collect all data in the page
			collectData();
			
			//Placed the status that this question is safe to be saved and quiz
			isSafeToExit = true;
			
			//Print the new question
			draw();
		}
		else {
			//Print warning box if user have not answer the question
			Warning warning = new Warning("Please answer the question");
			// Leaves the level, question number and points unchanged, so the same question stays
			// on screen.
			warning.setVisible(true);
			isSafeToExit = false;
		}
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {


	}
	
	/**
     * Retrieve the value of the question answer of MCQ
     * 
     * @return String    the question answer
     */
	public static String getMCQAnswer() {
		return mcqAnswer;
		
	}
	
	/**
     * Retrieve the value of the question answer of JE
     * 
     * @return String[]    the question answer
     */
	public static String[] getJEAnswer() {
		// Returns the static array itself, so callers see later changes and can modify it.
		return jeAnswer;
		
	}

	/**
     * Retrieve the value of the question answer of money type
     * 
     * @return String    the question answer
     */
	public static String getMoneyAnswer() {
		return Integer.toString(moneyAnswer);
		
	}
	
	/**
     * Retrieve the status that user are save to quit the quiz
     * 
     * @return boolean    whether they are safe to exit
     */
	public static boolean getIsSafeToExit() {
		return isSafeToExit;
	}
	/**
     * Retrieve the saved data
     * 
     * @return String    the saved data
     */
	public static String getSavedData() {
		return savedData;
	}

	/**
     * Collect the data of the quiz that can be saved by user, and that the final page reads
     */
	private void collectData() {
		savedData = user.getName() + "separator" + user.getEmail() + "separator" + questionLevel + "separator" + questionNumber + "separator" + points.getCurrentPoints() + "separator" + seconds;
	}

	/**
     * Update the timer
     */
	public void timer() {
		//Initiate new timer, with a task for updating the timer
		timer = new Timer(1000, new ActionListener() {
    		
            // javax.swing.Timer runs this task on the Swing event thread once per second, so it
            // shares the count and the labels safely with the Submit handler.
            public void actionPerformed(ActionEvent e) {
				// Converts the remaining seconds for display, for example 125 becomes minute 2,
				// second 5, shown as "2 : 05".
				int second = seconds % 60;
				int minute = seconds / 60;
				
				//Redirect to final submission page when the time runs out
				if(seconds == 0) {
					timer.stop();
					setVisible(false);
		    		FinalSubmission finalSubmission = new FinalSubmission();
		    	 	Position.BringToCenter(finalSubmission);
		        	finalSubmission.setVisible(true);
				}
				if(second == 0) {
					minute = seconds / 60;
				}

				//Update the timer label
				if(second < 10) {
					lblTimer.setText(minute + " : 0" + second);
				}
				else {
					lblTimer.setText(minute + " : " + second);
				}
				// The count is decremented after it is displayed, so the first tick shows the full
				// remaining time.
				seconds--;

            }
        });
		timer.setInitialDelay(0);
		timer.start();
	}
}
