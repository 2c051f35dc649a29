package emi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdom.Element;

/**
 * PatternConfig.java
 *  Config panels fuer einzelne patterns
 */
public class PatternConfig extends JPanel implements ItemListener
{

    private static final long serialVersionUID = 1L;
    private JLabel jlPatternName = null;
    private String name = null;
    private JPanel selectionBox = null;
    private Start mainframe = null;
    private JCheckBox jcbDescription = null;
    private JCheckBox jcbAnimation = null;
    private JCheckBox jcbParticipants = null;
    private JCheckBox jcbClassDiag = null;
    private JCheckBox jcbSeqDiag = null;
    private JCheckBox jcbJavacode = null;
    private JCheckBox jcbSummary = null;
    private JCheckBox jcbMainCheckBox = null;
    private boolean activated = true;
    private Element myTextData;
    private String patternId;
    /**
     * The list holds only the sub checkboxes whose config value was "true" or "false". The main
     * checkbox is never in it.
     */
    private Vector checkboxes = new Vector();
    private Settings set;


    /**
     * Patternconfig Konstruktor setzt die panel eigenschaften und legt diese an
     * @param s Referenz auf Hauptframe
     * @param id Pattern id
     * @param p_name Name des Patterns
     * @param state Anzeigestatus Shown/nicht shown des Patterns
     * @param set Referenz auf Settings
     */
    public PatternConfig(Start s, String id, String p_name, boolean state, Settings set)
    {
        mainframe = s;
        name = p_name;
        activated = state;
        // The dialog_text element is read once here; changes to the root node after construction
        // are not seen.
        myTextData = mainframe.getRootNode().getChild("dialog_text");
        patternId = id;
        this.set = set;
        this.initialize();
    }


    /**
     * Methode zum initialisieren des panel
     */
    private void initialize()
    {
        jlPatternName = new JLabel();
        jlPatternName.setText(name);
        jlPatternName.setHorizontalAlignment(SwingConstants.CENTER);
        this.setLayout(new BorderLayout());
        this.setMinimumSize(GuiDefs.patternConfigSize);
        // The main checkbox is added before initBoxes runs. The selection panel can only be built
        // after initBoxes, because it adds the boxes that initBoxes created.
        this.add(getMainCheckBox(), BorderLayout.NORTH);
        initBoxes();
        selectionBox = getSelectionBox();
        this.add(selectionBox, BorderLayout.CENTER);
        this.setBorder(BorderFactory.createLineBorder(Color.black, 1));
    }


    /**
     * Getter des Mainchechbox der Panels. Hier wird das Hauptpattern aktiviert
     * oder deaktiviert
     * @return Das Mainpatternbox
     */
    private JCheckBox getMainCheckBox()
    {
        if (jcbMainCheckBox == null)
        {
            jcbMainCheckBox = new JCheckBox(name, activated);
            jcbMainCheckBox.addItemListener(this);
        }
        return jcbMainCheckBox;
    }


    /**
     * Funktion die bei Checkbox Aenderung reagiert.
     */
    public void itemStateChanged(ItemEvent e)
    {
        JCheckBox box = (JCheckBox)e.getSource();
        // The main checkbox is recognised by its text matching the pattern name, ignoring case. A
        // sub box with the same label would be handled as the main box.
        if (box.getText().equalsIgnoreCase(name))
        // Es wurde die Hauptbox bearbeitet
        {
            if (box.isSelected())
            // Ist die Hauptbox aktiviert worden dann
            {
                this.activeTest();
                // All sub boxes are selected only when none was selected yet. When a sub box is
                // checked, the else branch selects the main box and raises this event again. activeTest
                // then returns true, so the other boxes are left as they are.
                if (!this.activeTest())
                // Nur wenn vorher nichts aktiviert war
                {
                    setAllBoxes(true);
                    set.setChangedConfig(true);
                }
            }
            if (!box.isSelected())
            // Wird die Hauptbox deaktiviert dann
            {
                // Each deselection below raises a sub-box event. That event sets the main box to
                // the now-false activated value, which raises no further event.
                this.setAllBoxes(false);
                set.setChangedConfig(true);
            }
        }
        else
        // Es wurde eine der anderen Boxen bearbeitet
        {
            if (box.isSelected())
            // Wenn eine andere Box aktiviert wurde dann
            {
                jcbMainCheckBox.setSelected(true);
                set.setChangedConfig(true);
            }
            if (!box.isSelected())
            // Wenn eine Andere Box deaktiviert wurde dann
            {
                // When the last sub box is deselected, activated becomes false and the main box is
                // deselected too.
                this.activeTest();
                jcbMainCheckBox.setSelected(activated);
                set.setChangedConfig(true);
            }
        }
    }


    /**
     * Hilfsfunktion um zu ueberpruefen ob noch irgendeine Box aktive ist.
     * @return Aktiv oder nicht aktiv
     */
    private boolean activeTest()
    {
        boolean state = false;
        for (int i = 0; i < checkboxes.size(); i++)
        {
            JCheckBox current = (JCheckBox)checkboxes.get(i);
            if (current.isSelected())
                state = true;
        }
        activated = state;
        return state;
    }


    /**
     * Aktiviert / deaktiviert alle Checkboxen.
     * @param s Aktiviert / Deaktiviert
     */
    private void setAllBoxes(boolean s)
    {
        for (int i = 0; i < checkboxes.size(); i++)
        {
            JCheckBox current = (JCheckBox)checkboxes.get(i);
            current.setSelected(s);
        }
    }


    /**
     * Initalisiert die Checkboxen und Ueberschriften fuer die einzelnen
     * Patternpanels.
     */
    private void initBoxes()
    {
        Element configElement = mainframe.getConfigElement(patternId);
        Element patternElement = mainframe.getPatternElement(patternId);
        // Label, Value
        String label = patternElement.getChildText("pattern_tab");
        String value = configElement.getChildText("description");
        jcbDescription = getCheckBox(label, value);

        label = patternElement.getChildText("animation_tab");
        value = configElement.getChildText("animation");
        jcbAnimation = getCheckBox(label, value);

        label = patternElement.getChildText("no_uml_tab");
        value = configElement.getChildText("participants");
        jcbParticipants = getCheckBox(label, value);

        label = patternElement.getChildText("uml_tab");
        value = configElement.getChildText("seq_diag");
        jcbSeqDiag = getCheckBox(label, value);

        label = patternElement.getChildText("puzzle_tab");
        value = configElement.getChildText("class_diag");
        jcbClassDiag = getCheckBox(label, value);

        label = patternElement.getChildText("code_tab");
        value = configElement.getChildText("javacode");
        jcbJavacode = getCheckBox(label, value);

        label = patternElement.getChildText("summary_tab");
        value = configElement.getChildText("summary");
        jcbSummary = getCheckBox(label, value);

        // When a pattern has a single sub box, it is hidden and the main checkbox controls it
        // alone. The box remains in the list and is still saved.
        if (checkboxes.size() == 1)
        {
            JCheckBox cb = (JCheckBox)checkboxes.get(0);
            cb.setVisible(false);
        }
    }


    /**
     * Erzeugt eine Checkbox
     * @param label Uberschrift der Checkbox
     * @param status status der Box
     * @return Die neue Checkbox
     */
    private JCheckBox getCheckBox(String label, String status)
    {
        boolean s = false;
        boolean valid = false;
        // status must not be null. JDOM's getChildText returns null for a missing child, which
        // makes this call throw.
        if (status.equalsIgnoreCase("true"))
        {
            s = true;
            valid = true;
        }
        if (status.equalsIgnoreCase("false"))
        {
            s = false;
            valid = true;
        }
        // A value other than "true" or "false" yields no checkbox. The tab is then left out of the
        // panel, and update_config keeps the stored text.
        if (!valid)
        {
            return null;
        }
        JCheckBox box = new JCheckBox(label, s);
        box.addItemListener(this);
        checkboxes.addElement(box);
        return box;
    }


    /**
     * Updatet die aktuellen Werte des Patterns in der Configuration
     */
    public void update_config()
    {
        String state = "active";
        String temp = null;
        Element current = mainframe.getConfigElement(patternId);
        // A null box is skipped, so the matching config child keeps its previous text.
        temp = boxCheck(jcbDescription);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("description").setText(temp);
        }

        temp = boxCheck(jcbAnimation);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("animation").setText(temp);
        }

        temp = boxCheck(jcbParticipants);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("participants").setText(temp);
        }

        temp = boxCheck(jcbClassDiag);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("class_diag").setText(temp);
        }

        temp = boxCheck(jcbSeqDiag);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("seq_diag").setText(temp);
        }

        temp = boxCheck(jcbJavacode);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("javacode").setText(temp);
        }

        temp = boxCheck(jcbSummary);
        if (temp != null)
        // Element hat nicht null zurueckgeschickt
        {
            current.getChild("summary").setText(temp);
        }

        // activeTest recomputes activated from the checkboxes, overriding the true value set by
        // boxCheck. For example, with every sub box cleared, state is saved as "not_active".
        this.activeTest();
        if (!activated)
        {
            state = "not_active";
        }
        current.getChild("state").setText(state);
    }


    /**
     * Uberpruft eine JCheckbox und liefert ihren Zustand als Text.
     * @param box Die Checkbox
     * @return "true" oder "false", null wenn die Checkbox null ist
     */
    private String boxCheck(JCheckBox box)
    {
        String result = null;
        if (box != null)
        {
            if (box.isSelected())
            // Box ist aktiviert dann speichere die gecheckten werte
            {
                result = "true";
                // This write to activated is overwritten by the activeTest call at the end of
                // update_config.
                activated = true;
            }
            if (!box.isSelected())
            // Box ist nicht aktiviert dann speichere nicht gecheckten Werte
            {
                result = "false";
            }
        }
        return result;
    }


    /**
     * Getter des Selectionbox.
     * @return Selection Box der Checkboxen
     */
    public JPanel getSelectionBox()
    {
        // Each call builds a new panel. The fixed 7 rows keep every box the same height, leaving
        // rows empty when fewer boxes exist. Class diagram is listed before sequence diagram here,
        // the reverse of the creation order.
        selectionBox = new JPanel();
        selectionBox.setLayout(new GridLayout(7, 1, 0, 0));
        if (jcbDescription != null)
            selectionBox.add(jcbDescription);
        if (jcbAnimation != null)
            selectionBox.add(jcbAnimation);
        if (jcbParticipants != null)
            selectionBox.add(jcbParticipants);
        if (jcbClassDiag != null)
            selectionBox.add(jcbClassDiag);
        if (jcbSeqDiag != null)
            selectionBox.add(jcbSeqDiag);
        if (jcbJavacode != null)
            selectionBox.add(jcbJavacode);
        if (jcbSummary != null)
            selectionBox.add(jcbSummary);
        return selectionBox;
    }
}
