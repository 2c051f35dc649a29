/*
 * Builds a small, fixed-size Swing message window whose content is chosen by an id: an undo
 * warning, a redo warning, or a read-only scrolling text of exercise evaluation results. In every
 * case an OK button sits below the content. The Enter key, the Escape key, the OK and cancel
 * buttons and closing the window all lead to exit(). exit() hides the window and resets the button
 * bar owned by the DrawPanel: it sets the help text back to the start text and re-enables all
 * controls.
 */
package valviDex.frames;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import settings.GUISets;

import valviDex.DrawPanel;
import valviDex.config.Exercise;
import valviDex.config.Text;

public class InfoFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	//Buttons
	private JButton okButton, cancelButton;
	private Text text;
	private DrawPanel draw;
	private JPanel mainPanel;
	//TextFelder
	private JLabel textLabel;
	private JTextArea textArea;
	/**
	 * Selects the layout in init by comparison with Exercise.WARNING_UNDO, WARNING_REDO and
	 * EVALUATE; any other value adds no components, so an empty panel is packed.
	 */
	private int id;

	/**
	 * draw and id are stored before init runs because init reads both: id picks the content, and
	 * draw supplies the evaluation text. draw is also dereferenced in exit, so it must not be
	 * null.
	 */
	public InfoFrame(int id, DrawPanel draw) {
		super();
		this.draw = draw;
		this.id = id;
		init();
	}

	public void init() {
		mainPanel = new JPanel();
		text = new Text();
		okButton = new JButton();
		cancelButton = new JButton();
		textLabel = new JLabel();
		textArea = new JTextArea();
		try {
			// Any failure to load the icon, including a missing resource, is caught here, and only
			// its message is printed; the window is still built, just without the icon.
			BufferedImage emiIcon = ImageIO.read(this.getClass().getResource(
					"/data/grafiken/park.gif"));
			this.setIconImage(emiIcon);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		this.setTitle("Pattern Park");
		
		GridBagLayout layout = new GridBagLayout();
		mainPanel.setLayout(layout);

		this.setBackground(Exercise.WHITE);
		mainPanel.setBackground(Exercise.WHITE);
		textLabel.setBackground(Exercise.WHITE);

		// A single listener is attached to the frame and to every child, because key events go to
		// whichever component has focus; attaching it only to the frame would miss Enter or Escape
		// while a button is focused.
		KeyListener key = new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					okAction();
				}
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					exit();
				}
			}

			public void keyReleased(KeyEvent e) {
			}
		};
		this.addKeyListener(key);
		mainPanel.addKeyListener(key);
		textLabel.addKeyListener(key);
		textArea.addKeyListener(key);
		okButton.addKeyListener(key);
		cancelButton.addKeyListener(key);
		
		// Only windowClosing does anything, so that closing from the title bar takes the same path
		// as cancel.
		WindowListener windowClose = new WindowListener() {
			public void windowOpened(WindowEvent we) {
			}

			public void windowDeiconified(WindowEvent we) {
			}

			public void windowIconified(WindowEvent we) {
			}

			public void windowDeactivated(WindowEvent we) {
			}

			public void windowActivated(WindowEvent we) {
			}

			public void windowClosed(WindowEvent we) {
			}

			public void windowClosing(WindowEvent we) {
				exit();
			}
		};
		this.addWindowListener(windowClose);
		/*
		 * Die OK / CANCEL (beenden)-Buttons werden gesetzt
		 */
		okButton.setText(text.getOkButton());
		cancelButton.setText(text.getCancelButton());
		/*
		 * Die Inhalte werden gesetzte und Buttons verschieden angeordnet
		 */
		if (id == Exercise.WARNING_UNDO) {
			// The warning layouts use two rows, the label in FIRST_ROW and OK in SECOND_ROW;
			// EVALUATE inserts the scroll pane between them and moves OK to THIRD_ROW.
			textLabel.setText(text.getWARNING_UNDO());
			mainPanel.add(textLabel, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.FIRST_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
			mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.SECOND_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
		} else if (id == Exercise.WARNING_REDO) {
			textLabel.setText(text.getWARNING_REDO());
			mainPanel.add(textLabel, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.FIRST_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
			mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.SECOND_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
		} else if (id == Exercise.EVALUATE) {
			textLabel.setText(text.getEVAL());
			// Horizontal scrolling is disabled and the text area wraps at word boundaries, so long
			// lines fold within the width of INFO_PANEL_DIMENSION, and a vertical bar appears only
			// when the text overflows.
			JScrollPane scroll = new JScrollPane(textArea);
			scroll.setPreferredSize(GUISets.INFO_PANEL_DIMENSION);
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			textArea.setWrapStyleWord(true);
			textArea.setLineWrap(true);
			textArea.setEditable(false);
			// The evaluation is computed once, at construction, so showing newer results requires
			// a new InfoFrame.
			textArea.setText(draw.returnExercise().evaluateExercises());
			mainPanel.add(textLabel, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.FIRST_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
			mainPanel.add(scroll, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.SECOND_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
			mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL,
					GUISets.THIRD_ROW, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					GUISets.STANDARD_INSETS, 0, 0));
		}

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okAction();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exit();
			}
		});

		this.add(mainPanel);
		// pack runs after the content is added, so the window size fits whichever branch was
		// taken; passing null to setLocationRelativeTo centres the window on screen.
		this.pack();
		this.setLocationRelativeTo(null);
		this.setResizable(false);
	}

	/*
	 * Einzig sinnvolle Aktion, ist die Actualisierung der Buttons
	 */
	public void okAction() {
		// Delegates to exit, so OK and cancel have the same effect.
		exit();
	}
 
	//Beendet das Fenster
	public void exit() {
		// The window is hidden, not disposed, so the object and its components remain available to
		// whoever holds it.
		this.setVisible(false);
		String helpText = draw.getButton().getText().getSTART();
		draw.getButton().getHelpPanel().setHelp(helpText);
		draw.getButton().setEverythingEnable(true);
	}
	
	//Getter and Setter

	public JButton getCancelButton() {
		return cancelButton;
	}

	/**
	 * Like the other setters, this only replaces the field; components already placed by init are
	 * not swapped, so the visible window is unchanged.
	 */
	public void setCancelButton(JButton cancelButton) {
		this.cancelButton = cancelButton;
	}

	public JButton getOkButton() {
		return okButton;
	}

	public void setOkButton(JButton okButton) {
		this.okButton = okButton;
	}

	public Text getText() {
		return text;
	}

	public void setText(Text text) {
		this.text = text;
	}

	public JLabel getTextLabel() {
		return textLabel;
	}

	public void setTextLabel(JLabel textLabel) {
		this.textLabel = textLabel;
	}

	public DrawPanel getDraw() {
		return draw;
	}

	public void setDraw(DrawPanel draw) {
		this.draw = draw;
	}

	public int getId() {
		return id;
	}

	/**
	 * Changing id after construction does not rebuild the layout, because id is read only inside
	 * init.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public JPanel getMainPanel() {
		return mainPanel;
	}

	public void setMainPanel(JPanel mainPanel) {
		this.mainPanel = mainPanel;
	}

}
