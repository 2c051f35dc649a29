/*
 * Holds shared layout settings for the Swing GUI as public static fields: screen positions,
 * component sizes, a font name and size, and image paths. Nothing here computes anything. Classes
 * such as Info and Infocenter read these values when they size and fill their panels, so changing
 * a value here changes every component that uses it. The fields are not final, so any class can
 * reassign them at run time, and every later reader sees the new value.
 */
package emi;

import java.awt.Dimension;
import java.awt.Point;

public abstract class GuiDefs {
  
              /** Settings fuer GUI */
              
  public static Point zero_pos = new Point(0,0);
  public static Point old_park_button_pos= new Point(858, 20);
  public static Point park_button_pos = new Point(943, 20);
  /**
   * Together with tabbed_pane_size, the pane spans x 2 to 1015 and y 102 to 734, which fits inside
   * the 1024 by 768 frame.
   */
  public static Point tabbed_pane_pos = new Point(2, 102);
                
  public static Dimension Frame_size =  new Dimension (1024,768);
  public static Dimension overviewLabelSize = new Dimension(1000,100);
  public static Dimension tabbed_pane_size = new Dimension (1013,632);
  public static Dimension nav_button_size = new Dimension(62, 57);
  public static Dimension settings_button_size = new Dimension(60, 80);
  /**
   * Info uses this as both the size and the preferred size of its panel, which has no layout
   * manager.
   */
  public static Dimension TabbedPanePanelSize = new Dimension(980,585);
  public static Dimension startButtonSize = new Dimension(150,28);  
  public static Dimension overviewPanelSize =  new Dimension (1000,700);
  public static Dimension overviewPanelScrollPaneSize =  new Dimension (1024,740);
  /**
   * Infocenter.initialize applies this as minimum, maximum, preferred and current size, so that
   * panel stays exactly 1000 by 722.
   */
  public static Dimension infocenterPanelSize =  new Dimension (1000,722);
  public static Dimension patternConfigSize =  new Dimension (400,450);
  public static Dimension codeScrollPaneSize = new Dimension(980,565);
  public static Dimension passwordPanel = new Dimension(300,250);
  
  public static String font = "Arial";
  public static int button_text_size = 12;
  

  /**
   * This path has no leading slash, unlike the icon paths below it. Infocenter_about_picture_path,
   * which Info passes to Start.loadImage, has none either.
   */
  public static String blue_box_path = "data/grafiken/blue_box.png";
  
  /**
   * Each path from here to park_logo_path starts with a slash. Infocenter hands several of them to
   * Start.loadImage for its tab icons.
   */
  public static String map_button_path = "/data/grafiken/button_park.gif";
  public static String park_button_path = "/data/grafiken/button_park.png";
  public static String glossary_icon_path = "/data/grafiken/glossar.png";
  public static String animation_icon_path = "/data/grafiken/animation.png";
  public static String seq_diag_icon_path = "/data/grafiken/uml.png";
  public static String class_diag_icon_path = "/data/grafiken/puzzle.png";
  public static String participants_icon_path = "/data/grafiken/teilnehmer.png";
  public static String summary_icon_path = "/data/grafiken/muster.png";
  public static String code_icon_path = "/data/grafiken/code.png";
  public static String settings_icon_path = "/data/grafiken/einstellungen.png";
  public static String links_icon_path = "/data/grafiken/links.png";
  public static String info_icon_path = "/data/grafiken/info.png";
  public static String park_logo_path = "/data/grafiken/park.gif";
  public static String Infocenter_about_picture_path = "data/grafiken/Logo.jpg";  
  

}
