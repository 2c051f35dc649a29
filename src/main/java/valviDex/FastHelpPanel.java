package valviDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import settings.GUISets;

import valviDex.config.Exercise;
import valviDex.config.Text;

/**
 * Mit der Klasse FastHelpPanel wird ein Panel bereitgestellt,
 * das gelegentlich kontextuelle Tipps gibt.
 * Man kann die Hilfen ausblenden.
 */
public class FastHelpPanel extends JPanel {

	private static final long serialVersionUID = 281481458687508883L;

	/**
	 * Der Konstruktor erzeugt ein neues FastHelpPanel.
	 * In diesem Panel sind ausschließlich GUI-Elemente von Bedeutung,
	 * da die Funktionalität auschließlich in der Implementierung des Checkbox-Listeners liegt.
	 * Dies verhält sich dann identisch mit der Aktivierung und Deaktivierung des Panels.
	 */
	public FastHelpPanel() {
		// The fields are declared below the methods but are initialized before this constructor
		// body runs, so init() already finds them.
		init();
	}
	
	/*Legt die Größe und das Aussehen fest und fügt die Checkbox samt Beschriftung hinzu.*/
	public void init()  {
		helpTitle.setText(text.getHEADER());
		
		GridBagLayout layout= new GridBagLayout();
		setLayout(layout);
		setSize(GUISets.FAST_HELP_PANEL_DIMENSION);		
		setBackground(Exercise.WHITE);
		// The checkbox starts selected, so the check at the end of init shows the tip box on first
		// display.
		onoff.setSelected(true);
		onoff.setBackground(Exercise.WHITE);
		onoff.addActionListener(new ActionListener(){
          /*Implementierung des Checkbox-Listeners:
           * Wird das Kontrollkästchen angewählt, erscheint die Kontrollbox für weitere Tipps.
           * Andernfalls verschwindet die Tipp-Box wieder.*/
            public void actionPerformed(ActionEvent e) {
              if(onoff.isSelected())    {
                // Turning tips back on clears the help text, so the start text set in init appears
                // only on the first display.
                help.setText("");
                showFastHelp();
              }
              // showFastHelp does not change the selection, so exactly one of the two branches
              // runs per click.
              if(!onoff.isSelected())    {
                hideFastHelp();
            }  
          
          }
         });
		
	    StyledDocument doc = helpTitle.getStyledDocument();/*gibt einen Überblick über den Dokumentinhalt*/
	    SimpleAttributeSet fett = new SimpleAttributeSet();/*Zeichenattribute für Fettschrift*/
	    StyleConstants.setBold(fett, true);

		
	     String selText = helpTitle.getText();/*Markieren*/
	     int selTextPos = 0;/** Position beginnt mit Index 0, also erster Buchstabe in der Zeile**/
	     int selTextLen = selText.length();
	     // Fett ab Index 0 ueber die ganze Laenge des Titels, auch wenn die Schreibmarke nach
	     // setText am Ende steht; vorhandene Attribute werden ersetzt.
	     doc.setCharacterAttributes(selTextPos, selTextLen, fett, true);/*true-> vorhandene Attribute werden ersetzt*/

		helpTitle.setBackground(Exercise.BLUE);
		helpTitle.setForeground(Exercise.WHITE);
		help.setBorder(BorderFactory.createLineBorder(Exercise.BLUE));
		
		helpTitle.setEditable(false);
		help.setEditable(false);
		
		add(onoff, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, 10,GUISets.DEFAULT_INSETS, 0, 0));
		fastHelp.setText(text.getLABEL_TEXT());
		add(fastHelp, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,GUISets.DEFAULT_INSETS, 0, 0));
		
		help.setPreferredSize(GUISets.TEXT_AREA_DIMENSION);
		help.setWrapStyleWord(true);
		help.setLineWrap(true);
        
		help.setText(text.getSTART());
		if (onoff.isSelected()){/*Wenn die Tipps gewünscht sind, erscheint die Tipp-Box.*/
		showFastHelp();
		}
		}
	
	/**
	 * Fügt eine Tipp-Box hinzu.
	 * Überschrift und Hilfetext werden oberhalb der Checkbox angeordnet.
	 */
    public void showFastHelp()  {
        	// The checkbox and label are added again after the title and help box, so the child
        	// order follows the rows. Adding a component that is already present moves it, so
        	// repeated calls leave one copy of each.
        	remove(onoff);/*entfernt Checkbox*/
        	remove(fastHelp);
    		add(helpTitle, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 2, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,GUISets.DEFAULT_INSETS, 0, 0));
    		
		    add(help, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 2, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,GUISets.DEFAULT_INSETS, 0, 0));
            
    		add(onoff, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE,GUISets.DEFAULT_INSETS, 0, 0));
    		add(fastHelp, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE,GUISets.DEFAULT_INSETS, 0, 0));
    		revalidate();
    		repaint();
    		}
  
    /**
     * Das Hilfe-Fenster wird wieder geschlossen.
     */
    public void hideFastHelp()  {
      	// Only the title and help box leave the panel; the checkbox and label stay so tips can be
      	// switched back on.
      	remove(help);
      	remove(helpTitle);
		revalidate();
		repaint();
    }
	private JTextPane helpTitle = new JTextPane();
	private JTextArea help = new JTextArea();
	private JLabel fastHelp = new JLabel();
	private JCheckBox onoff = new JCheckBox();
	/** Erzeugt einen neuen Objekt vom Typ Text*/
	private Text text = new Text();
	
	/**
	 * @return Instanzvariable fastHelp
	 */
	public JLabel getFastHelp() {
		return fastHelp;
	}
	/**
	 * @param Legt die Instanzvariable fastHelp fest
	 */
	public void setFastHelp(JLabel fastHelp) {
		this.fastHelp = fastHelp;
	}

	/**
	 * @return Instanzvariable help
	 */
	public JTextArea getHelp() {
		return help;
	}
	/**
	 * @param Legt die Instanzvariable help fest.
	 */
	public void setHelp(JTextArea help) {
		this.help = help;
	}
	
	/**
	 * 
	 * @param helpText Wird in den Hilfetext geschrieben
	 */
	public void setHelp(String helpText) {
		// Sets the text even while the tip box is hidden; switching tips back on clears it again.
		help.setText(helpText);
	}
	
	/**
	 * @return Instanzvariable onoff
	 */
	public JCheckBox getOnoff() {
		return onoff;
	}
	/**
	 * @param Legt die Instanzvariable onoff fest
	 */
	public void setOnoff(JCheckBox onoff) {
		// Replaces only the field; the checkbox already placed in the panel stays.
		this.onoff = onoff;
	}
	
}
