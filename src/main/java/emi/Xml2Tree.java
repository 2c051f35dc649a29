package emi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class Xml2Tree {
	
    public Document makeDoc(String filename){ //Function that creates the Tree containing the xml info
        Document doc=null;
        
        // Create a SAXBuilder
        SAXBuilder builder = new SAXBuilder();
        // external entities are not resolved
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        
        //Build the Document
        try{
        	String fullPath= System.getProperty("user.dir")+System.getProperty("file.separator")+filename;
        	File file=new File (fullPath);
        	// Paths are resolved against the working directory, e.g. "data/x.xml" becomes user.dir
        	// + separator + "data/x.xml".
        	doc= builder.build(file);
        	
        } catch (JDOMException e) {
             // Failures are printed and the Document stays null, so callers must handle a null
             // Document from a missing or unparsable file.
             System.out.println("Fehler beim Lesen von "+filename+": "+e.toString());
        } catch (IOException e) {
             System.out.println("Fehler beim Lesen von "+filename+": "+e.toString());
        }
        
        //returns the Document
        return doc;
    }
    
    
    public void writeXML(Document doc) {
		XMLOutputter outputter= new XMLOutputter();
		FileOutputStream output;
		try {
			// Always overwrites this fixed config file, whatever the source of doc.
			String fullPath= System.getProperty("user.dir")+System.getProperty("file.separator")+"data/config/config.xml";
			output = new FileOutputStream(new File(fullPath));
			outputter.output(doc, output);
			output.close();
		} catch (FileNotFoundException e) {
			System.out.println("Fehler beim Schreiben von config.xml: "+e.toString());
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben von config.xml: "+e.toString());
		}
		
		
	}
    
    
    
    public void printout(Document doc){ //Function that prints out the Tree
        
        // Pretty format indents the output for reading.
        XMLOutputter out = new XMLOutputter(Format.getPrettyFormat());
        try {
			out.output(doc, System.out);
		} catch (IOException e) {
			e.toString();
		}
    }
}
