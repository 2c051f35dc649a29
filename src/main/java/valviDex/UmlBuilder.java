package valviDex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * In der Klasse UmlBuilder werden JDOM Strukturen gebaut.
 */
public class UmlBuilder {
	private DrawPanel draw;

	/**
	 * @param DrawPanel auf dem aktuelles UML Diagramm gezeichnet wird
	 */
	public UmlBuilder (DrawPanel draw) {
		this.draw = draw;
	}
	
	/**
	 * Konstruktor.
	 */
	public UmlBuilder() {
	}
	
	/**
	 * Ladet ein Dokument aus dem Verzeichnis valviDex/umlData/.
	 * @param der Name der Datei (Aufgabe/uebungsloesung)
	 * @return ein JDOM Document Repraesentation einer XML Struktur
	 */
	public Document getXML(String f) {	
		Document doc = null;
		SAXBuilder builder = new SAXBuilder();
		// External general and parameter entities are not loaded, so the parsed tree holds only
		// what the file itself contains.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try{
			// The path is relative to the working directory. On a parse or read error the
			// exception is discarded and null is returned.
			doc = builder.build(new File("valviDex/umlData/"+f));
		}
		
		catch(JDOMException e){
		e.toString();
		}
		catch(IOException e){
		e.toString();			
		}
		return doc;
	 }
	 
	/**
	 * Kopiert die Datei unter dem vollstaendigen Pfad (z.B. aus einem File Chooser)
	 * in die Speicherdatei der aktuellen Aufgabe und ladet diese anschliessend.
	 * @param der Name der Datei (Aufgabe/uebungsloesung)
	 * @param der vollstaendige Pfad der zu ladenden Datei
	 * @return ein JDOM Document Repraesentation einer XML Struktur
	 */
	public Document getXML(String f, String path) {	
		Document doc = null;
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try{
			File inputFile = new File(path);
			// Needs the DrawPanel constructor; with the no-argument constructor draw is null here.
			// The copy truncates and overwrites the save file.
			File outputFile = new File("valviDex/umlData/"+draw.returnExercise().getDateiSave());

			FileInputStream in = new FileInputStream(inputFile);
			FileOutputStream out = new FileOutputStream(outputFile);

			FileChannel inc = in.getChannel();
			FileChannel outc = out.getChannel();
			
			inc.transferTo(0, inc.size(), outc);
			inc.close();
			outc.close();
			in.close();
			out.close();
			
		}
		
		catch(IOException e){
			e.toString();
			System.out.println("in UML-Builder e2 neu: "+e);		
			}

		try{
			// The save file is parsed even if the copy failed, so the result is then the previous
			// save contents or null.
			doc = builder.build(new File("valviDex/umlData/"+draw.returnExercise().getDateiSave()));
		}
		
		catch(JDOMException e){
			e.toString();
			System.out.println("in UML-Builder: e1: "+e);
		}
		catch(IOException e){
			e.toString();		
			System.out.println("in UML-Builder: e2: "+e);
			}
			return doc;
	 }
	
	/**
	 * Schreibt den Inhalt einer XML Datei in eine andere XML Datei.
     * @param der Pfad einer existierenden lesbaren XML Datei
     * @param die Datei (Aufgabe)
	 */
	public void writeXML(String inputFile, String file) {	

		   try{
		   FileInputStream input = new FileInputStream(inputFile);
		   FileOutputStream output = new FileOutputStream("valviDex/umlData/"+file);
		   input.getChannel().transferTo(0, input.getChannel().size(), output.getChannel());
		   input.close();
		   output.close();
		   }
	       catch (FileNotFoundException e){
	       e.toString();
	       }
	       catch (IOException e){
	       e.toString();	
	       }

	 }

	/**
	 * Schreibt den Inhalt eines JDOM Dokumentes in eine XML Datei.
	 * @param das JDOM Document Objekt was zu schreiben ist
     * @param die Datei (Aufgabe)
	 */
	public void writeXML(Document d, String file) {	
		   XMLOutputter outputter = new XMLOutputter();  
		   try{

		   // Overwrites the target file in umlData; errors are discarded and the caller is not
		   // told.
		   FileOutputStream output = new FileOutputStream("valviDex/umlData/"+file);		   
		   outputter.output(d, output);
		   output.close();
		   }
	       catch (FileNotFoundException e){
	       e.toString();
	       }
	       catch (IOException e){
	       e.toString();	
	       }
	 }

	/**
	 * Schreibt den Inhalt eines JDOM Dokumentes in eine XML Datei.
	 * @param das JDOM Document Objekt was zu schreiben ist
     * @param die Datei (Aufgabe)
     * @param der Absolute Pfad wo die Datei gespeichert werden soll
	 */
	public void writeXML(Document d, String file, String path) {	
		   XMLOutputter outputter = new XMLOutputter();  
		   try{

		   // Path and file name are joined without a separator, so the path must end with one:
		   // "out/" and "undoMKA.xml" give "out/undoMKA.xml".
		   FileOutputStream output = new FileOutputStream(""+path+file);		   
		   outputter.output(d, output);
		   output.close();
		   }
	       catch (FileNotFoundException e){
	       e.toString();
	       }
	       catch (IOException e){
	       e.toString();	
	       }
	 }
	
	/**
	 * Zum Überprüfen der XML-Strukturen
	 * @param das JDOM Document Objekt was zu schreiben ist
	 */
	public void printout(Document d) {	
	// Indented output to the console, for inspection only.
	XMLOutputter out = new XMLOutputter(Format.getPrettyFormat());
    try{
		out.output(d, System.out);
		}
		catch(IOException e){
		e.toString();
		}
    }
		
}
