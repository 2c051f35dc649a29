/*
 * Shows a bundled HTML page of links in a read-only editor pane and opens any clicked link in the
 * system web browser through BrowserLauncher. The panel registers itself as the pane's hyperlink
 * listener. hyperlinkUpdate passes the activated link's URL text to startBrowser, which reports
 * failures on the console instead of throwing.
 */
package emi;

import edu.stanford.ejalbert.BrowserLauncher;
import edu.stanford.ejalbert.exception.BrowserLaunchingInitializingException;
import edu.stanford.ejalbert.exception.UnsupportedOperatingSystemException;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class LinksFrame extends JPanel implements HyperlinkListener {

  private static final long serialVersionUID = 1L; 
 
  private JEditorPane jEditorPane = null;
  private JScrollPane mySP;

  public LinksFrame() {
    
    init();
  }

  private void init() {

    mySP = new JScrollPane();
    
    // Container.add returns its argument, so the editor pane itself is added to this panel. A
    // Swing component has a single parent, so this second add takes the pane out of mySP.
    this.add(mySP.add(getJEditorPane()), null);
    
  }


 

  public void hyperlinkUpdate(HyperlinkEvent event) {

    HyperlinkEvent.EventType typ = event.getEventType();

    // Only ACTIVATED events, that is clicks, open a browser. ENTERED and EXITED hover events are
    // ignored.
    if ( typ == HyperlinkEvent.EventType.ACTIVATED ) {
      try {
        startBrowser(event.getURL().toExternalForm());
      } catch (Exception e) {
        System.out.println("starting of the BrowserLauncher failed " + e.toString());
      }
    }

  }

  private JEditorPane getJEditorPane() {
    
    if ( jEditorPane == null )  
    { 
      try {
        jEditorPane = new JEditorPane();
        jEditorPane.setPreferredSize(new Dimension(900, 1000));
        jEditorPane.setContentType("text/html");
        
        jEditorPane.setEditable(false);
        // Links.html is looked up on the classpath relative to this class's package. On
        // IOException the error is printed and the empty pane is still returned.
        jEditorPane.setPage(getClass().getResource("Links.html"));
        jEditorPane.addHyperlinkListener(this);
        
      } catch (IOException e) {
        System.err.println("Error Displaying");
      }
      
    }
    return jEditorPane;
  }

  public void startBrowser(String url) 
  {
    try {
      // A new launcher is created for every click. Every exception is printed rather than passed
      // on, so a failed launch leaves the panel usable.
      BrowserLauncher launcher = new BrowserLauncher(null);
      File htmlFile = new File(url);
      try {
        htmlFile.toURL().toString();				
        launcher.openURLinBrowser(url);
      } catch (MalformedURLException e1) {

        e1.printStackTrace();
      }		    
    } catch (BrowserLaunchingInitializingException ex) {

      ex.printStackTrace();
    } catch (UnsupportedOperatingSystemException ex2) {

      ex2.printStackTrace();
    } catch (Exception e) {
      System.out.println("starting of the BrowserLauncher failed " + e.toString());

    }
  }
  
  
}
