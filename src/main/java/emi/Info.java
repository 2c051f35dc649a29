/*
 * Builds a fixed-layout panel that shows an image in a bordered 400 by 400 label, with the given
 * text in a read-only text area below it. The constructor stores the text and the image path, then
 * initialize places both components and loads the image through Start.loadImage.
 */
package emi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Info,Anzeigen kurzer Informationen
 */
public class Info extends JPanel
{
  private static final long serialVersionUID = 1L;
  private JLabel jlLogo = null;
  private JTextArea jtaInfoText = null;
  private String text;
  private String path;
  private boolean exists;

  /**
   * Erzeugt das Panel mit Infotext und Bild
 * @param text der anzuzeigende Text
 * @param path Pfad des Bildes
   */
  public Info(String text, String path) 
  {
    super();
    this.text = text; 
    this.path = path;  
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() 
  {
    
    jlLogo = new JLabel();
    jlLogo.setText("JLabel");
    jlLogo.setSize(new Dimension(400, 400));
    jlLogo.setPreferredSize(new Dimension(400, 400));
    jlLogo.setLocation(new Point(305, 15));
    // With no layout manager, the hard-coded bounds are final. The label covers x 305 to 705 and y
    // 15 to 415.
    setLayout(null);
    setSize(GuiDefs.TabbedPanePanelSize);
    setPreferredSize(GuiDefs.TabbedPanePanelSize);   
    this.add(jlLogo, null);
    this.add(getJtaInfoText(text), null);
    
    // If loading or setting the image throws NullPointerException, the panel is still built and
    // the label shows its placeholder text "JLabel" without an image.
    try {
      jlLogo.setIcon(Start.loadImage(path));
    } catch( NullPointerException e) {
      exists = false;
    } 
   
    // The border is set after the try, so the label gets its frame whether or not the image
    // loaded.
    jlLogo.setBorder(
        BorderFactory.createLineBorder( Color.black , 1)); 
    
  }
  

  /**
   * This method initializes jtaInfoText
   *
   * @return javax.swing.JTextArea
   */
  private JTextArea getJtaInfoText(String text) 
  {
    // The text is applied only when the area is first created. Later calls return the same area
    // unchanged.
    if (jtaInfoText == null) 
    {
      jtaInfoText = new JTextArea();
      // The area starts at y 435, just below the label's bottom edge at 415, and spans x 185 to
      // 876.
      jtaInfoText.setBounds(
          new Rectangle(185, 435, 691, 136));
      jtaInfoText.setFont(new Font("Arial",
                          Font.PLAIN,
                          14));
      jtaInfoText.setEditable(false);
      // Matching the panel background makes the read-only text look like plain text rather than an
      // input field.
      jtaInfoText.setBackground(this.getBackground()); 
      jtaInfoText.setText(text);
    }
    return jtaInfoText;
  }

}
