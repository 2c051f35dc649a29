/*
 * Shows a small window for adding a relationship between two classes, or an attribute or operation
 * to one class, in the exercise held by a DrawPanel. The constructor stores the mode and panel,
 * and init() builds the layout for that mode and fills both class drop-downs from the exercise's
 * class list. Key, window and button listeners all call checkOkButton(), which turns the OK button
 * on or off. okAction() appends a new child element to the chosen class, writes the exercise back
 * to XML and closes through exit(). exit() hides the window and restores the help text and buttons
 * on the DrawPanel's button bar.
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
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdom.Element;

import settings.GUISets;

import valviDex.DrawPanel;
import valviDex.config.Exercise;
import valviDex.config.Text;

/**
 * Verbindungslinien, Attribute oder Operationen zu Klassen einfuegen
 */
public class InsertFrame extends JFrame
{

    private JPanel mainPanel; //enthaelt alle Bestandteile dieses Fensters
    private JLabel question1; //erste Frage
    private JLabel question2; //zweite Frage
    private JLabel inClass; //inClass Label
    private JComboBox firstClass;  //Startklasse
    private JComboBox secondClass; //Endklasse
    private JTextField name; //Name des Attributs/der Operation, die eingefuegt werden soll
    private JTextField returnType; //Datentyp des Attributs/der Operation, die eingefuegt werden soll
    private JButton okButton; //ok
    private JButton cancelButton; //abbrechen
    /**
     * A disabled button used only to show the icon for the chosen kind of line; in attribute and
     * operation mode it gets no icon and is never added to the panel.
     */
    private JButton image;
    /**
     * Compared against the Exercise constants; ATTRIBUTE and OPERATION read the two text fields,
     * while every other mode reads the two class drop-downs.
     */
    private int change; //welche Art der Einfuegung
    /**
     * Number of classes in classList; set when the drop-downs are filled and set again in
     * okAction() after the list is reloaded.
     */
    private int anzahl;
    private DrawPanel draw;  //wird zum Auslesen benoetigt
    private List classList;  //Liste der Klassen
    /**
     * Supplies every label and button caption, so the window's wording comes from Text rather than
     * from strings in this class.
     */
    private Text text;

    private static final long serialVersionUID = 1L;

    /**
     * Ein Frame, um neue Verbindungslinien/Attribute/Operationen einzufuegen
     * @param change der Modus (siehe Exercise-Klasse)
     * @param draw wird zum Auslesen der derzeitigen Aufgabe noetig
     */
    public InsertFrame(int change, DrawPanel draw)
    {
        // Both fields must be set before init(), because init() branches on change and reads the
        // class list through draw.
        this.change = change;
        this.draw = draw;
        text = new Text();
        init();
    }

    /**
     * grafische Oberflaeche initialisieren
     */
    public void init()
    {
        //Frame initialisieren
        mainPanel = new JPanel();
        // Each component is placed with explicit GridBagConstraints below, so the row order is
        // fixed by the mode and not by the order of the add calls.
        GridBagLayout layout = new GridBagLayout();
        mainPanel.setLayout(layout);
        try
        {
            //Icon setzen
            BufferedImage emiIcon = ImageIO.read(getClass().getResource("/data/grafiken/park.gif"));
            // If the resource is missing or the image can't be read, the exception is caught and
            // only its message is printed; the frame is still built, just without an icon.
            setIconImage(emiIcon);
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }
        setTitle("Pattern Park");

        //alle Komponenten ertstellen/erzeugen
        question1 = new JLabel();
        question2 = new JLabel();
        inClass = new JLabel();
        firstClass = new JComboBox();
        secondClass = new JComboBox();
        name = new JTextField();
        returnType = new JTextField();
        okButton = new JButton();
        cancelButton = new JButton();
        image = new JButton();
        // Disabled so the picture can't be clicked; it is still drawn with its icon.
        image.setEnabled(false);

        //alle Hintergründe mit weiß fuellen
        setBackground(Exercise.WHITE);
        mainPanel.setBackground(Exercise.WHITE);
        inClass.setBackground(Exercise.WHITE);
        firstClass.setBackground(Exercise.WHITE);
        secondClass.setBackground(Exercise.WHITE);
        question1.setBackground(Exercise.WHITE);
        question2.setBackground(Exercise.WHITE);

        //Beschriftung der Komponenten
        inClass.setText(text.getIN_CLASS());
        okButton.setText(text.getOkButton());
        cancelButton.setText(text.getCancelButton());

        //Buttongrößen vereinheitlichen
        name.setPreferredSize(GUISets.BUTTON_DIMENSION);
        returnType.setPreferredSize(GUISets.BUTTON_DIMENSION);
        okButton.setPreferredSize(GUISets.BUTTON_DIMENSION);
        cancelButton.setPreferredSize(GUISets.BUTTON_DIMENSION);

        //KeyListener setzen
        KeyListener key = new KeyListener()
        {
            public void keyTyped(KeyEvent e)
            {
                // The same three checks run on every key event, so the OK button state follows
                // whatever the user types in either field.
                checkOkButton();
            }

			public void keyPressed(KeyEvent e)
			{
				checkOkButton();

                //return druecken
				if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled())
				{
					// Enter acts as OK only while the button is enabled, so the keyboard can't get
					// round the checks in checkOkButton().
					okAction();
				}

                //escape druecken
                if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
                {
                    // Escape closes through exit(), the same path as Cancel and the window's close
                    // box.
                    exit();
                }
			}

			public void keyReleased(KeyEvent e)
			{
				 // In Swing the component inserts a typed character only after its key listeners
				 // have run, so this release-time check is the first one that sees the new text.
				 checkOkButton();
			}
        };

        // The listener is attached to every focusable part, so Enter and Escape work wherever the
        // focus happens to be.
        firstClass.addKeyListener(key);
        secondClass.addKeyListener(key);
        name.addKeyListener(key);
        returnType.addKeyListener(key);
        question1.addKeyListener(key);
        question2.addKeyListener(key);
        okButton.addKeyListener(key);
        cancelButton.addKeyListener(key);

        //WindowListener setzen
        WindowListener windowClose = new WindowListener()
        {
            public void windowOpened(WindowEvent we) {}

			public void windowDeiconified(WindowEvent we) {}

			public void windowIconified(WindowEvent we) {}

			public void windowDeactivated(WindowEvent we) {}

			public void windowActivated(WindowEvent we) {}

			public void windowClosed(WindowEvent we) {}

			public void windowClosing(WindowEvent we)
			{
				// Closing the window also goes through exit(), so the help text and the other
				// buttons are restored however the window is dismissed.
				exit();
			}
        };

        addWindowListener(windowClose);

        //ActionListener setzen
        firstClass.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Changing either selection re-runs the check, because in several modes OK depends
                // on the two chosen classes being different.
                checkOkButton();
            }
        });

        secondClass.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                checkOkButton();
            }
        });

        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
        });
        
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                exit();
            }
        });

        //Beschriftung und Bild je nach Modus
        if(change == Exercise.ASSOCIATION)
        {
            // In association mode the layout below puts question2 above firstClass and question1
            // above secondClass, the opposite of the other connection modes.
            question1.setText(text.getINSERT_ASSOCIATION_FIRST());
            question2.setText(text.getINSERT_ASSOCIATION_SECOND());
            image.setIcon(new ImageIcon(getClass().getResource("/grafiken/icons/association_02.gif")));
        }

        if(change == Exercise.INHERITANCE)
        {
            question1.setText(text.getINSERT_INHERITANCE_FIRST());
            question2.setText(text.getINSERT_INHERITANCE_SECOND());
            image.setIcon(new ImageIcon(getClass().getResource("/grafiken/icons/inheritance.gif")));
        }

        if(change == Exercise.AGGREGATION)
        {
            question1.setText(text.getINSERT_AGGREGATION_FIRST());
            question2.setText(text.getINSERT_AGGREGATION_SECOND());
            image.setIcon(new ImageIcon(getClass().getResource("/grafiken/icons/aggregation_02.gif")));
        }

        if(change == Exercise.COMPOSITION)
        {
            question1.setText(text.getINSERT_COMPOSITION_FIRST());
            question2.setText(text.getINSERT_COMPOSITION_SECOND());
            image.setIcon(new ImageIcon(getClass().getResource("/grafiken/icons/composition_02.gif")));
        }

        // Attribute and operation modes set no icon; the image button is left out of their layout.
        if(change == Exercise.OPERATION)
        {
            question1.setText(text.getINSERT_OPERATION_FIRST());
            question2.setText(text.getINSERT_OPERATION_SECOND());
        }

        if(change == Exercise.ATTRIBUTE)
        {
            question1.setText(text.getINSERT_ATTRIBUTE_FIRST());
            question2.setText(text.getINSERT_ATTRIBUTE_SECOND());
        }

        // Each entry is a JDOM Element whose "name" child text is the class name shown in both
        // drop-downs.
        classList = draw.returnExercise().getClassList();
        anzahl = classList.size();

        //ComboBoxen fuellen
        for (int i = 0; i < anzahl; i++)
		{
			Element current = (Element) classList.get(i);
            // Both drop-downs get the same names in the same order, so index i refers to the same
            // class in each.
            firstClass.addItem(current.getChildText("name"));
            secondClass.addItem(current.getChildText("name"));
		}

        // Must run after the drop-downs are filled; with no classes at all it adds a placeholder
        // entry and disables the drop-downs and OK.
        checkOkButton();

        //GridBagLayout
        if(change == Exercise.INHERITANCE)
        {
            // Inheritance puts each drop-down in the first cell of its row with its question label
            // in the second cell, and uses four rows in total.
            mainPanel.add(firstClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
            mainPanel.add(question1, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.FIRST_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

            mainPanel.add(image, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

            mainPanel.add(secondClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
            mainPanel.add(question2, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

            mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FOURTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
            mainPanel.add(cancelButton, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.FOURTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
        }

        else
        {
            if(change == Exercise.ASSOCIATION)
            {
                // Association layout from top to bottom: question2, firstClass, icon, question1,
                // secondClass, then OK and Cancel.
                mainPanel.add(question2, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                mainPanel.add(firstClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

                mainPanel.add(image, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

                mainPanel.add(question1, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FOURTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                mainPanel.add(secondClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIFTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

                mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                mainPanel.add(cancelButton, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
            }

            else
            {
                // Aggregation and composition use the same stacked order as association, but with
                // question1 on top; attribute and operation swap the drop-downs for the text
                // fields.
                mainPanel.add(question1, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                if(change != Exercise.ATTRIBUTE && change != Exercise.OPERATION)
                {
                    mainPanel.add(firstClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                    mainPanel.add(image, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                }
                else
                {
                    // In attribute and operation mode the name field takes the place of the first
                    // drop-down, and firstClass is never shown.
                    mainPanel.add(name, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                }
                mainPanel.add(question2, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FOURTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                if(change != Exercise.ATTRIBUTE && change != Exercise.OPERATION)
                {
                    mainPanel.add(secondClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIFTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

                    mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                    mainPanel.add(cancelButton, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                }
                else
                {
                    // OK starts disabled here until both name and type have text; checkOkButton()
                    // enables it once both fields are filled.
                    okButton.setEnabled(false);
                    mainPanel.add(returnType, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIFTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                    mainPanel.add(inClass, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SIXTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                    // secondClass, placed next to the inClass label, is the only class choice in
                    // this mode; okAction() adds the new member to the class selected there.
                    mainPanel.add(secondClass, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SIXTH_ROW, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

                    mainPanel.add(okButton, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SEVENTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                    mainPanel.add(cancelButton, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SEVENTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
                }
            }
        }

        add(mainPanel);
        // pack() sizes the frame to its components before setLocationRelativeTo(null) centres it
        // on the screen, so the order matters; init() itself never makes the frame visible.
        pack();
        setAlwaysOnTop(true);
        setLocationRelativeTo(null);
        setResizable(false);
    }

    /**
     * Feld die Bedingungen fuer den okButton
     */
    public void checkOkButton()
	{
        // An empty first drop-down means the exercise has no classes. The placeholder entry makes
        // the item count nonzero, so later calls take the second branch.
        if(firstClass.getItemCount() == 0)
        {
            firstClass.addItem("nicht vorhanden");
            firstClass.setEnabled(false);
            secondClass.addItem("nicht vorhanden");
            secondClass.setEnabled(false);
            okButton.setEnabled(false);

            if(change != Exercise.ATTRIBUTE && change != Exercise.OPERATION)
            {
                if(change == Exercise.INHERITANCE || change == Exercise.AGGREGATION || change == Exercise.COMPOSITION)
                {
                    // The == compares String references, not their contents; when it is true, a
                    // class would be linked to itself, so OK stays off for inheritance,
                    // aggregation and composition.
                    if(firstClass.getSelectedItem() == secondClass.getSelectedItem())
                    {
                        okButton.setEnabled(false);
                    }
                    else
                    {
                        okButton.setEnabled(true);
                    }
                }
                else
                {
                    // Association is the only connection mode that does not check the pair, so a
                    // class may be linked to itself.
                    okButton.setEnabled(true);
                }
            }
            else
            {
                // Attribute and operation need a non-empty name and type; the class comes from
                // secondClass, which always has a selection once it is filled.
                if(name.getText().length() > 0 && returnType.getText().length() > 0)
                {
                    okButton.setEnabled(true);
                }
                else
                {
                    okButton.setEnabled(false);
                }
            }
        }
        else
        {
            // Both drop-downs are enabled again on every call, which undoes the disabling done in
            // the empty case once an entry exists.
            firstClass.setEnabled(true);
            secondClass.setEnabled(true);
            if(change != Exercise.ATTRIBUTE && change != Exercise.OPERATION)
            {
                if(change == Exercise.INHERITANCE || change == Exercise.AGGREGATION || change == Exercise.COMPOSITION)
                {
                    if(firstClass.getSelectedItem() == secondClass.getSelectedItem())
                    {
                        okButton.setEnabled(false);
                    }
                    else
                    {
                        okButton.setEnabled(true);
                    }
                }
                else
                {
                    okButton.setEnabled(true);
                }
            }
            else
            {
                if(name.getText().length() > 0 && returnType.getText().length() > 0)
                {
                    okButton.setEnabled(true);
                }
                else
                {
                    okButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * ActionPerformed fuer ok
     */
    public void okAction()
    {
        // Read before overwrite() is called; it decides below which file the result is written
        // to.
        int choose = draw.returnExercise().getUndo().getActualPosition();
        // overwrite() and setStart(false) are called on the exercise before it is edited, and the
        // class list is read again afterwards, so the loop works on the list the exercise holds at
        // this point and not on the one read in init().
        draw.returnExercise().overwrite();
        draw.returnExercise().setStart(false);
        classList = draw.returnExercise().getClassList();
        anzahl = classList.size();
        String temp;

        if(change != Exercise.ATTRIBUTE && change != Exercise.OPERATION)
        {
            // The first drop-down's class becomes the text of the new link element; the class
            // picked in secondClass receives that element.
            temp = (String)firstClass.getSelectedItem();
        }
        else
        {
            // Attribute and operation modes never read temp; the empty string only keeps it
            // assigned.
            temp = "";
        }

        for (int i = 0; i < anzahl; i++)
		{
			Element current = (Element) classList.get(i);

            // Every class whose name matches the second selection gets the new child, so two
            // classes with the same name would both receive it.
            if(current.getChildText("name").equals(secondClass.getSelectedItem()))
			{
				if (change == Exercise.AGGREGATION)
				{
					// Example: aggregation with first class "Rad" and second class "Auto" appends
					// <agg>Rad</agg> to the element for "Auto".
					Element aggTemp = new Element("agg");
					aggTemp.setText(temp);
					current.addContent(aggTemp);
				}

                if (change == Exercise.ASSOCIATION)
				{
					// Association, inheritance and composition follow the same pattern, with the
					// tags ref, ver and kom holding the first class's name.
					Element refTemp = new Element("ref");
					refTemp.setText(temp);
					current.addContent(refTemp);
				}

                if (change == Exercise.INHERITANCE)
				{
					Element verTemp = new Element("ver");
					verTemp.setText(temp);
					current.addContent(verTemp);
				}

                if (change == Exercise.COMPOSITION)
				{
					Element komTemp = new Element("kom");
					komTemp.setText(temp);
					current.addContent(komTemp);
				}

                if(change == Exercise.OPERATION)
                {
                    // Example: name "start" and type "void" on class "Auto" append
                    // <op><oName>start</oName><oDatentyp>void</oDatentyp></op> to the "Auto"
                    // element.
                    Element opTemp = new Element("op");
                    Element opNTemp = new Element("oName");
                    Element opDTemp = new Element("oDatentyp");
                    opNTemp.setText(name.getText());
                    opDTemp.setText(returnType.getText());
                    
                    opTemp.addContent(opNTemp);
                    opTemp.addContent(opDTemp);
                    current.addContent(opTemp);
                }

                if(change == Exercise.ATTRIBUTE)
                {
                    // Same structure as the operation, with att, aName and aDatentyp as the tag
                    // names.
                    Element attTemp = new Element("att");
                    Element attNTemp = new Element("aName");
                    Element attDTemp = new Element("aDatentyp");

                    attNTemp.setText(name.getText());
                    attDTemp.setText(returnType.getText());

                    attTemp.addContent(attNTemp);
                    attTemp.addContent(attDTemp);
                    current.addContent(attTemp);
                }

                // Stores the edited element back at the same index in the list.
                classList.set(i, current);
            }
        }
        // The edited list is handed back to the exercise before writeXML, so the file is written
        // from the list that holds the new element.
        draw.returnExercise().setClassList(classList);

        // A position of 0, read before overwrite(), selects the main file from getDatei(); any
        // other position selects the file from getDateiUndo().
        if(choose == 0)
        {
            draw.returnExercise().writeXML(draw.returnExercise().getDatei());
        }
        else
        {
            draw.returnExercise().writeXML(draw.returnExercise().getDateiUndo());
        }
        // checkUndo() runs after the XML is written and before the window closes.
        draw.returnExercise().getUndo().checkUndo();
        exit();
    }

    /**
     * beendet dieses Fenster und setzt den Help-String im helpPanel wieder auf Start zurueck
     */
    public void exit()
    {
        // The frame is only hidden, not disposed, so its components and state stay in memory.
        setVisible(false);
        // Puts the START help text back in the help panel and enables all buttons again, so the
        // main window returns to its idle state.
        String helpText = draw.getButton().getText().getSTART();
        draw.getButton().getHelpPanel().setHelp(helpText);
        draw.getButton().setEverythingEnable(true);
    }

    public JLabel getInClass()
    {
        // Returns the label that stands next to the target class drop-down in attribute and
        // operation mode.
        return inClass;
    }

    public void setInClass(JLabel inClass)
    {
        // Replaces only the field; the label already added to mainPanel in init() stays on screen.
        this.inClass = inClass;
    }

}
