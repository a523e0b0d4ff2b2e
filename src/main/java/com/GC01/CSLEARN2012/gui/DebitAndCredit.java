/*
 * Runs a four-page Swing lesson on account classifications. The four panels share the same bounds
 * in a null-layout content pane, and only one is visible at a time. On page1, ten toggle labels
 * update shared counters that the Check button reads to score the quiz. On page3, the user drags
 * five labels into the Debit or Credit column of a table and Check marks them. The frame's own
 * press and release handlers move forward one page on a long leftward drag, but only while
 * isSafeToSwipe is true; each Check button sets that flag, and swipeCount records which page is
 * showing.
 */
package com.GC01.CSLEARN2012.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Acts as the MouseListener for pages 1 to 3, so presses and releases on those panels arrive at
 * mousePressed and mouseReleased below; page4 is not registered.
 */
public class DebitAndCredit extends JFrame implements MouseListener{

	/**
	 * Holds the four pages with a null layout, so every child is placed only by its explicit
	 * setBounds coordinates.
	 */
	private JPanel contentPane;
	
	/**
	 * Divided pages to show information
	 */	
	private JPanel page1;
	/**
	 * Each page covers the same 532x355 area, and the swipe handler shows them in the order page1,
	 * page2, page3, page4 as swipeCount goes from 0 to 3.
	 */
	private JPanel page2;
	private JPanel page3;
	private JPanel page4;
	
	/**
	 * selectedCount counts every selected label on page1. correctCount counts only the selected
	 * correct ones (Asset, Liability, Revenue, Expense, Equity). Choosing Asset, Liability, Equity,
	 * Sales and Cost gives selectedCount = 5 and correctCount = 3.
	 */
	private int selectedCount = 0;
	/**
	 * Both counters are changed only by the page1 label handlers and read only by the page1 Check
	 * button; nothing resets them.
	 */
	private int correctCount = 0;
	
	/**
	 * track which labels (account types) are currently selected,
	 * so each click toggles the selection and the score
	 */	
	private boolean isAssetClicked;
	/**
	 * All these flags start false, by the field default or explicitly for isDebitClicked. Each one
	 * is true exactly while its label shows a LOWERED bevel, and Check reads the five correct ones
	 * to decide which ticks to show.
	 */
	private boolean isLiabilityClicked; 
	private boolean isSalesClicked;
	private boolean isRevenueClicked;
	private boolean isExpenseClicked;
	private boolean isEquityClicked;
	private boolean isCostClicked;
	private boolean isBalanceClicked;
	private boolean isCreditClicked;
	private boolean isDebitClicked = false;
	
	

	/**
	 * Builds all four pages up front. The anonymous listeners created here share the counters and
	 * flags above and capture the local labels they change.
	 */
	public DebitAndCredit() {
		
		/**
		 * All back-end work for page1
		 */
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(550, 400);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, a widget only appears at a size if setBounds is called on it,
		// which is why every component below gets explicit bounds.
		contentPane.setLayout(null);
		
		/**
		 * load the tick and reset icons
		 */
		ImageIcon tickIcon = new ImageIcon(getClass().getResource("tick.png"));
		ImageIcon reset = new ImageIcon(getClass().getResource("reset.png"));

		page1 = new JPanel();
		page1.setBackground(Color.WHITE);
		page1.setBounds(0, 0, 532, 355);
		contentPane.add(page1);
		page1.setLayout(null);
		// Presses and releases on this panel go to this frame's mousePressed and mouseReleased,
		// which together detect the swipe.
		page1.addMouseListener(this);
		
		//add tick icon to show which one is true
		
		JLabel lblTickAsset = new JLabel(tickIcon);
		// Each tick sits just beside its correct label and stays hidden until a successful Check
		// reveals it for a correct label that was selected.
		lblTickAsset.setBounds(89, 101, 32, 32);
		page1.add(lblTickAsset);
		lblTickAsset.setVisible(false);
		
		JLabel lblTickExpense = new JLabel(tickIcon);
		lblTickExpense.setBounds(330, 88, 32, 32);
		page1.add(lblTickExpense);
		lblTickExpense.setVisible(false);

		JLabel lblTickEquity = new JLabel(tickIcon);
		lblTickEquity.setBounds(330, 272, 32, 32);
		page1.add(lblTickEquity);
		lblTickEquity.setVisible(false);

		JLabel lblTickLiability = new JLabel(tickIcon);
		lblTickLiability.setBounds(235, 244, 32, 32);
		page1.add(lblTickLiability);
		lblTickLiability.setVisible(false);

		JLabel lblTickRevenue = new JLabel(tickIcon);
		lblTickRevenue.setBounds(102, 257, 32, 32);
		page1.add(lblTickRevenue);
		lblTickRevenue.setVisible(false);

		
		/**
		 * show information in text area or label to tell the users what to do in this program
		 */
		
		final JLabel lblLiability = new JLabel("Liability");
		lblLiability.setHorizontalAlignment(SwingConstants.CENTER);
		lblLiability.setBounds(189, 244, 60, 45);
		page1.add(lblLiability);
		lblLiability.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// Each click flips isLiabilityClicked and moves both counters by one in the same
		// direction. Liability is one of the five correct labels, so correctCount follows
		// selectedCount here.
		lblLiability.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				
				if (!isLiabilityClicked) {// setting the label border to show which one you have selected
					lblLiability.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isLiabilityClicked = true;
					correctCount += 1;
				}
				
				else if (isLiabilityClicked) {// this one is for if you already chose one and you unselected it
					lblLiability.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isLiabilityClicked = false;
					correctCount -= 1;
				}
			}
		});
		
		final JLabel lblSales = new JLabel("Sales");
		lblSales.setHorizontalAlignment(SwingConstants.CENTER);
		lblSales.setBounds(435, 244, 60, 45);
		page1.add(lblSales);
		lblSales.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// Sales is not among the correct five, so only selectedCount changes. Cost, Balance, Debit
		// and Credit below use this same pattern.
		lblSales.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isSalesClicked) {
					lblSales.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isSalesClicked = true;
				}
				else if (isSalesClicked) {
					lblSales.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isSalesClicked = false;
				}
			}
		});
		
		final JLabel lblRevenue = new JLabel("Revenue");
		lblRevenue.setHorizontalAlignment(SwingConstants.CENTER);
		lblRevenue.setBounds(56, 256, 60, 45);
		page1.add(lblRevenue);
		lblRevenue.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// Revenue, Expense, Equity and Asset follow the Liability pattern and also move
		// correctCount.
		lblRevenue.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isRevenueClicked) {
					lblRevenue.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isRevenueClicked = true;
					correctCount += 1;
				}
				else if (isRevenueClicked) {
					lblRevenue.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isRevenueClicked = false;
					correctCount -= 1;
				}
			}
		});
		
		final JLabel lblExpense = new JLabel("Expense");
		lblExpense.setHorizontalAlignment(SwingConstants.CENTER);
		lblExpense.setBounds(277, 88, 60, 45);
		page1.add(lblExpense);
		lblExpense.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblExpense.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isExpenseClicked) {
					lblExpense.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isExpenseClicked = true;
					correctCount += 1;
				}
				else if (isExpenseClicked) {
					lblExpense.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isExpenseClicked = false;
					correctCount -= 1;
				}
			}
		});
		
		final JLabel lblEquity = new JLabel("Equity");
		lblEquity.setHorizontalAlignment(SwingConstants.CENTER);
		lblEquity.setBounds(290, 272, 60, 45);
		page1.add(lblEquity);
		lblEquity.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblEquity.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isEquityClicked) {
					lblEquity.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isEquityClicked = true;
					correctCount += 1;
				}
				else if (isEquityClicked) {
					lblEquity.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isEquityClicked = false;
					correctCount -= 1;
				}
			}
		});
		
		final JLabel lblCost = new JLabel("Cost");
		lblCost.setHorizontalAlignment(SwingConstants.CENTER);
		lblCost.setBounds(354, 194, 60, 45);
		page1.add(lblCost);
		lblCost.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblCost.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isCostClicked) {
					lblCost.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isCostClicked = true;
				}
				else if (isCostClicked) {
					lblCost.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isCostClicked = false;
				}
			}
		});
		
		final JLabel lblBalance = new JLabel("Balance");
		lblBalance.setHorizontalAlignment(SwingConstants.CENTER);
		lblBalance.setBounds(206, 152, 60, 45);
		page1.add(lblBalance);
		lblBalance.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblBalance.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isBalanceClicked) {
					lblBalance.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isBalanceClicked = true;
				}
				else if (isBalanceClicked) {
					lblBalance.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isBalanceClicked = false;
				}
			}
		});
		
		final JLabel lblDebit = new JLabel("Debit");
		lblDebit.setHorizontalAlignment(SwingConstants.CENTER);
		lblDebit.setBounds(105, 175, 60, 45);
		page1.add(lblDebit);
		lblDebit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblDebit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isDebitClicked) {
					lblDebit.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isDebitClicked = true;
				}
				else if (isDebitClicked) {
					lblDebit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isDebitClicked = false;
				}
			}
		});
		
		final JLabel lblCredit = new JLabel("Credit");
		lblCredit.setHorizontalAlignment(SwingConstants.CENTER);
		lblCredit.setBounds(435, 100, 60, 45);
		page1.add(lblCredit);
		lblCredit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblCredit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isCreditClicked) {
					lblCredit.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isCreditClicked = true;
				}
				else if (isCreditClicked) {
					lblCredit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isCreditClicked = false;
				}
			}
		});
		
		
		
		final JLabel lblAsset = new JLabel("Asset");
		lblAsset.setHorizontalAlignment(SwingConstants.CENTER);
		lblAsset.setBounds(44, 98, 60, 45);
		page1.add(lblAsset);
		lblAsset.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblAsset.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!isAssetClicked) {
					lblAsset.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
					selectedCount += 1;
					isAssetClicked = true;
					correctCount += 1;
				}
				else if (isAssetClicked) {
					lblAsset.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
					selectedCount -= 1;
					isAssetClicked = false;
					correctCount -= 1;
				}
			}
		});
		
		final JLabel lblSwipe = new JLabel("Swipe from right to left to go to the next page");
		lblSwipe.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblSwipe.setForeground(new Color(70, 130, 180));
		lblSwipe.setBounds(89, 62, 345, 32);
		page1.add(lblSwipe);
		// Stays hidden until a successful Check, which is also the moment swiping becomes
		// possible.
		lblSwipe.setVisible(false);
		
		JTextArea txtrInstruction = new JTextArea();
		txtrInstruction.setFont(new Font("Monospaced", Font.PLAIN, 15));
		txtrInstruction.setBounds(12, 13, 508, 55);
		page1.add(txtrInstruction);
		txtrInstruction.setText("Which ones do you think are the five classifications of accounts? (Click to choose and check afterward)");
		txtrInstruction.setEditable(false);
		txtrInstruction.setLineWrap(true);
		txtrInstruction.setWrapStyleWord(true);
		
		JTextArea txtrCorrectCount = new JTextArea();
		txtrCorrectCount.setForeground(new Color(60, 179, 113));
		txtrCorrectCount.setEditable(false);
		txtrCorrectCount.setFont(new Font("Monospaced", Font.BOLD, 36));
		// correctCount is still 0 at this point; the text is rebuilt from the current count when
		// Check succeeds.
		txtrCorrectCount.setText("You got " + correctCount + " correct");
		txtrCorrectCount.setBounds(63, 13, 409, 65);
		page1.add(txtrCorrectCount);
		txtrCorrectCount.setVisible(false);
		
		JButton btnCheck = new JButton("Check");
		btnCheck.setBounds(407, 317, 88, 25);
		page1.add(btnCheck);
		btnCheck.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Scoring runs only when exactly five labels are selected; with any other count
				// the click does nothing. Example: with Asset, Expense, Debit, Credit and Cost
				// selected, correctCount is 2. Ticks then show only beside Asset and Expense, and
				// the text reads "You got 2 correct".
				if (selectedCount == 5) {
					// The green LineBorder replaces the bevel on all five correct labels, whatever
					// was chosen, revealing the full answer.
					lblAsset.setBorder(new LineBorder(Color.GREEN));
					lblLiability.setBorder(new LineBorder(Color.GREEN));
					lblRevenue.setBorder(new LineBorder(Color.GREEN));
					lblExpense.setBorder(new LineBorder(Color.GREEN));
					lblEquity.setBorder(new LineBorder(Color.GREEN));
					
					lblTickExpense.setVisible(isExpenseClicked);
					lblTickAsset.setVisible(isAssetClicked);
					lblTickEquity.setVisible(isEquityClicked);
					lblTickLiability.setVisible(isLiabilityClicked);
					lblTickRevenue.setVisible(isRevenueClicked);
					
					// Hiding the instruction frees the top area, which the score text overlaps.
					txtrInstruction.setVisible(false);
					txtrCorrectCount.setText("You got " + correctCount + " correct");
					txtrCorrectCount.setVisible(true);
					lblSwipe.setVisible(true);
					// Unlocks the swipe from page1 to page2; the flag stays true through page2
					// until mouseReleased clears it on entering page3.
					isSafeToSwipe = true;
				}
			}
		});
		
		/*
		 * page2, explanation of the accounting equation
		 */
		
		page2 = new JPanel();
		page2.setBackground(Color.WHITE);
		page2.setBounds(0, 0, 532, 355);
		contentPane.add(page2);
		page2.setLayout(null);
		// page2 and page3 start hidden, and mouseReleased reveals them in turn.
		page2.addMouseListener(this);
		page2.setVisible(false);
		
		
		JTextArea txtrPage2Explanation = new JTextArea();
		txtrPage2Explanation.setFont(new Font("Monospaced", Font.PLAIN, 15));
		txtrPage2Explanation.setText("The accounting equation helps to understand the double-entry bookkeeping system. It basically explains that in every transaction the total debits must equal the total credits.\n\nAssets = Liabilities + Equity\n\nThis equation can be expanded as revenues increase assets and expenses decrease asset\n\nAssets = Liabilities + Equities + Revenues - Expenses");
		txtrPage2Explanation.setBounds(12, 13, 508, 245);
		page2.add(txtrPage2Explanation);
		txtrPage2Explanation.setEditable(false);
		txtrPage2Explanation.setLineWrap(true);
		txtrPage2Explanation.setWrapStyleWord(true);
		
		JLabel lblGoToNext = new JLabel("Go to next page to do example exercise");
		lblGoToNext.setBounds(58, 293, 442, 37);
		page2.add(lblGoToNext);
		
		/**
		 * implementing page3, with drag and drop
		 */
		
		page3 = new JPanel();
		page3.setBounds(0, 0, 532, 355);
		contentPane.add(page3);
		page3.setLayout(null);
		page3.addMouseListener(this);
		page3.setVisible(false);
		
		
		// Each page3 label starts at x 250, outside both table columns, in a fixed row that lines
		// up with one table row below the title row. Dragging changes only its x.
		final JLabel lblAsset2 = new JLabel("Asset");
		lblAsset2.setHorizontalAlignment(SwingConstants.CENTER);
		lblAsset2.setBounds(250, 75, 100, 50);
		page3.add(lblAsset2);
		
		
		final JLabel lblLiability2 = new JLabel("Liability");
		lblLiability2.setHorizontalAlignment(SwingConstants.CENTER);
		lblLiability2.setBounds(250, 125, 100, 50);
		page3.add(lblLiability2);
		
		
		JLabel lblEquity2 = new JLabel("Equity");
		lblEquity2.setHorizontalAlignment(SwingConstants.CENTER);
		lblEquity2.setBounds(250, 175, 100, 50);
		page3.add(lblEquity2);
		
		
		JLabel lblRevenue2 = new JLabel("Revenue");
		lblRevenue2.setHorizontalAlignment(SwingConstants.CENTER);
		lblRevenue2.setBounds(250, 225, 100, 50);
		page3.add(lblRevenue2);
		
		
		JLabel lblExpense2 = new JLabel("Expense");
		lblExpense2.setHorizontalAlignment(SwingConstants.CENTER);
		lblExpense2.setBounds(250, 275, 100, 50);
		page3.add(lblExpense2);
		
		// Page3 ticks sit at the labels' starting x, 13 pixels down into each row, and appear
		// after Check for labels placed in the right column.
		final JLabel lblTickAsset2 = new JLabel(tickIcon);
		lblTickAsset2.setBounds(250, 88, 32, 32);
		page3.add(lblTickAsset2);
		lblTickAsset2.setVisible(false);

		final JLabel lblTickExpense2 = new JLabel(tickIcon);
		lblTickExpense2.setBounds(250, 288, 32, 32);
		page3.add(lblTickExpense2);
		lblTickExpense2.setVisible(false);
		
		final JLabel lblTickEquity2 = new JLabel(tickIcon);
		lblTickEquity2.setBounds(250, 188, 32, 32);
		page3.add(lblTickEquity2);
		lblTickEquity2.setVisible(false);
		
		final JLabel lblTickLiability2 = new JLabel(tickIcon);
		lblTickLiability2.setBounds(250, 138, 32, 32);
		page3.add(lblTickLiability2);
		lblTickLiability2.setVisible(false);
		
		final JLabel lblTickRevenue2 = new JLabel(tickIcon);
		lblTickRevenue2.setBounds(250, 238, 32, 32);
		page3.add(lblTickRevenue2);
		lblTickRevenue2.setVisible(false);
		
		String[] columnNames = { "Debit", "Credit" };

		// The table is added to the panel directly rather than inside a JScrollPane, so Swing
		// draws no header. The first data row therefore shows the titles, and five empty rows
		// follow, one per label.
		Object[][] data = {{"Debit", "Credit"},{"", ""},{"", ""},{"", ""},{"", ""},{"", ""}};

		JTable table = new JTable(data, columnNames);
		// The 200-pixel width splits into two 100-pixel columns: Debit from 38 to 138 and Credit
		// from 138 to 238. These are the x values the drag handler snaps to and page3Column reads.
		// Six rows of 50 fill the 300-pixel height.
		table.setBounds(38, 25, 200, 300);
		page3.add(table);
		table.setRowHeight(50);
		// Disabled so clicks and drags over the cells do not select or edit them.
		table.setEnabled(false);
		table.setOpaque(false);
		
		JLabel lblReset = new JLabel(reset);
		lblReset.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Puts every label back at x 250, where page3Column returns null, and hides the
				// ticks. Clearing isSafeToSwipe means Check must succeed again before page3 can be
				// left.
				lblAsset2.setBounds(250, 75, 100, 50);
				lblLiability2.setBounds(250, 125, 100, 50);
				lblEquity2.setBounds(250, 175, 100, 50);
				lblRevenue2.setBounds(250, 225, 100, 50);
				lblExpense2.setBounds(250, 275, 100, 50);
				
				lblTickAsset2.setVisible(false);
				lblTickLiability2.setVisible(false);
				lblTickEquity2.setVisible(false);
				lblTickRevenue2.setVisible(false);
				lblTickExpense2.setVisible(false);
				
				isSafeToSwipe = false;
			}
		});
		lblReset.setBounds(277, 25, 48, 48);
		page3.add(lblReset);
		
		JButton btnCheck2 = new JButton("Check");
		btnCheck2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				
				// Marks answers only when every label sits in a column, because page3Column
				// returns null for an unplaced label. Asset and Expense are correct under Debit;
				// Liability, Equity and Revenue are correct under Credit.
				if (page3Column(lblAsset2) != null && page3Column(lblLiability2) != null && page3Column(lblEquity2) != null && page3Column(lblRevenue2) != null && page3Column(lblExpense2) != null) {
					lblTickAsset2.setVisible(page3Column(lblAsset2).equals("debit"));
					lblTickLiability2.setVisible(page3Column(lblLiability2).equals("credit"));
					lblTickEquity2.setVisible(page3Column(lblEquity2).equals("credit"));
					lblTickRevenue2.setVisible(page3Column(lblRevenue2).equals("credit"));
					lblTickExpense2.setVisible(page3Column(lblExpense2).equals("debit"));
					// Swiping to page4 is allowed after any complete placement, even if some ticks
					// stay hidden.
					isSafeToSwipe = true;
				}	
			}
		});
		
		btnCheck2.setBounds(388, 183, 106, 35);
		page3.add(btnCheck2);
		
		//page4
		page4 = new JPanel();
		page4.setBackground(Color.WHITE);
		page4.setBounds(0, 0, 532, 355);
		contentPane.add(page4);
		page4.setLayout(null);
		page4.setVisible(false);
	
		JTextArea txtrPage4 = new JTextArea();
		txtrPage4.setBounds(92, 67, 352, 132);
		page4.add(txtrPage4);
		txtrPage4.setText("You have reached the last page, if you  want to study more, you can find more material on the internet or open the other topics option");
		txtrPage4.setEditable(false);
		txtrPage4.setLineWrap(true);
		txtrPage4.setWrapStyleWord(true);
		
		JButton btnClickToExit = new JButton("Click to exit");
		btnClickToExit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Hides the frame. This does not go through the window-closing path, so
				// EXIT_ON_CLOSE is not applied.
				setVisible(false);
			}
		});
		btnClickToExit.setBounds(206, 240, 126, 25);
		page4.add(btnClickToExit);
		
		// Each drag event on page3 moves at most one label. It picks the first label, in
		// Asset-to-Expense order, whose row contains the cursor's y and whose x span, widened by
		// 25 pixels on each side, contains the cursor's x. Rows share edges, so at y 125 Asset is
		// chosen over Liability.
		page3.addMouseMotionListener(new MouseMotionAdapter() {	
			@Override
			public void mouseDragged(MouseEvent e) {
				
				if (e.getX() >= lblAsset2.getX() - 25 && e.getX() <= lblAsset2.getX() + 100 + 25 && e.getY() >= lblAsset2.getY() && e.getY() <= lblAsset2.getY() + 50) {
					// The label is centred on the cursor (x minus half its 100-pixel width), then
					// snapped if the cursor is over a column. Example: with the label at 250,
					// dragging the cursor to x 90 gives 40, which snaps to 38 in Debit. Dragging
					// to x 200 gives 150, which snaps to 138 in Credit.
					lblAsset2.setLocation(e.getX() - 50, 75);
					if (e.getX() >= 38 &&  e.getX() <= 138) {
						lblAsset2.setLocation(38, 75);
					}
					// At exactly x 138 both tests pass and this later one wins, so the label lands
					// in Credit. Beyond 238 the label stays free and page3Column treats it as
					// unplaced.
					if (e.getX() >= 138 &&  e.getX() <= 238) {
						lblAsset2.setLocation(138, 75);
					}
				}
				
				else if (e.getX() >= lblLiability2.getX() - 25 && e.getX() <= lblLiability2.getX() + 100 + 25 && e.getY() >= lblLiability2.getY() && e.getY() <= lblLiability2.getY() + 50) {
					lblLiability2.setLocation(e.getX() - 50, 125);
					if (e.getX() >= 38 &&  e.getX() <= 138) {
						lblLiability2.setLocation(38, 125);
					}
					if (e.getX() >= 138 &&  e.getX() <= 238) {
						lblLiability2.setLocation(138, 125);
					}
				}
				
				else if (e.getX() >= lblEquity2.getX() - 25 && e.getX() <= lblEquity2.getX() + 100 + 25 && e.getY() >= lblEquity2.getY() && e.getY() <= lblEquity2.getY() + 50) {
					lblEquity2.setLocation(e.getX() - 50, 175);
					if (e.getX() >= 38 &&  e.getX() <= 138) {
						lblEquity2.setLocation(38, 175);
					}
					if (e.getX() >= 138 &&  e.getX() <= 238) {
						lblEquity2.setLocation(138, 175);
					}
				}
				
				else if (e.getX() >= lblRevenue2.getX() - 25 && e.getX() <= lblRevenue2.getX() + 100 + 25 && e.getY() >= lblRevenue2.getY() && e.getY() <= lblRevenue2.getY() + 50) {
					lblRevenue2.setLocation(e.getX() - 50, 225);
					if (e.getX() >= 38 &&  e.getX() <= 138) {
						lblRevenue2.setLocation(38, 225);
					}
					if (e.getX() >= 138 &&  e.getX() <= 238) {
						lblRevenue2.setLocation(138, 225);
					}
				}
				
				else if (e.getX() >= lblExpense2.getX() - 25 && e.getX() <= lblExpense2.getX() + 100 + 25 && e.getY() >= lblExpense2.getY() && e.getY() <= lblExpense2.getY() + 50) {
					lblExpense2.setLocation(e.getX() - 50, 275);
					if (e.getX() >= 38 &&  e.getX() <= 138) {
						lblExpense2.setLocation(38, 275);
					}
					if (e.getX() >= 138 &&  e.getX() <= 238) {
						lblExpense2.setLocation(138, 275);
					}
				}				
			}
		});
	}
	
	/*
	 * Back-end working of swiping from right to left to change pages
	 */
	
	private boolean isSafeToSwipe = false;
	/**
	 * Holds the x of the last press on a page, in that page's coordinates; mouseReleased compares
	 * the release x against it.
	 */
	private int touchStart;
	/**
	 * Counts swipes taken: 0 while page1 shows, 1 on page2, 2 on page3 and 3 on page4.
	 */
	private int swipeCount = 0;

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {
		// Only x is kept, so vertical movement has no effect on the swipe.
		touchStart = e.getX();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// A swipe needs the release at least 250 pixels left of the press. Example: press at 400
		// and release at 120 gives 280, which is enough. Press at 300 and release at 100 gives
		// 200, and nothing happens. Rightward drags give negative values and never qualify.
		if (isSafeToSwipe && touchStart - e.getX() >= 250) {
			if (swipeCount == 0) {
				// Removing the children drops the departing page's widgets and their listeners.
				// repaint refreshes the emptied panel before it is hidden.
				page1.removeAll();
				page1.repaint();
				page1.setVisible(false);
				swipeCount += 1;
				page2.setVisible(true);
			}
			
			else if (swipeCount == 1) {
				page2.removeAll();
				page2.repaint();
				page2.setVisible(false);
				swipeCount += 1;
				// Page3 starts locked, so the drag exercise must be completed and checked before
				// moving to page4.
				isSafeToSwipe = false;
				page3.setVisible(true);
			}
			
			else if (swipeCount == 2) {
				page3.removeAll();
				page3.repaint();
				page3.setVisible(false);
				swipeCount += 1;
				page4.setVisible(true);
			}
			
			else if (swipeCount == 3) {
				page4.removeAll();
				page4.repaint();
			}
		}
	}

	
	/**
	 * Maps a label's exact x to its column: 38 is Debit and 138 is Credit, the two snap positions
	 * from the drag handler. Any other x, such as the start position 250 or a drag stopped past
	 * the table, gives null, which the page3 Check treats as unplaced.
	 */
	private String page3Column(JLabel lbl) {
		switch(lbl.getX()) {
		case(38):
			return "debit";
		case(138):
			return "credit";
		}
		
		return null;
	}
}
