package garralio;

/**
 * Diese Klasse repraesentiert einen einzelnen Bildpunkt ("Pixel"), also den kleinsten Bestandteil eines
 * farblichen Bildes. Typischerweise bestehen Bildpunkte aus mehreren Sub-Pixeln, hier intern "rot", "gruen" und 
 * "blau" genannt; sie alle zusammen bilden den referenzierten Pixel. Es bestehen fuer die Werte jeweils
 * Zugriffsmethoden, die Einzelwerte ermitteln oder setzen. Zudem existiert ein weiterer
 * Wert namens "alpha".<br/>
 * Die Werte fuer "rot", "gruen", "blau" und "alpha" sind typischerweise von 0-255 definiert.<br/>
 * In der gegenwaertigen Version sind nur Funktionen zur Reprasentation von einzelnen Bildpunkten vorhanden.
 * Bildoperationen koennen demnach nicht direkt ausgefuehrt werden.<br/>
 * Dieser Typ ist natuerlich standardmaessig mit Hilfsfunktionen wie einer toString-Methode ausgestattet.<br/>
 * @see Farbbild
 * 
 */
public class Pixel {

		
	/**
	 * Values are stored as given with no range check, so numbers outside 0-255 are kept unchanged.
	 */
	int rot,gruen,blau,alpha;
	

    /**
	 * Standardkonstruktor, welcher einen initialisierten Pixel generiert
	 */ 
	public Pixel() {
		
		 rot = 0;
		 gruen = 0;
		 blau = 0;
		 // The default is opaque black, matching the pixels a new Farbbild starts with.
		 alpha = 255;
				
	 }
	
	
	/**
	 * Verlaengerter Konstruktor; erlaubt in diesem Zusammenhang auch Initialwerte fuer die Pixel-Sub-Pixel
	 * zu setzen
	 * @param r initialer Rotwert
	 * @param g initialer Gruenwert
	 * @param b initialer Blauwert
	 * @param a initialer Alphawert
	 */
	public Pixel(int r,int g,int b,int a) {
		
		 rot = r;
	     gruen = g;
		 blau = b;
		 alpha = a;
		
		} 
	
	
	/**
	 * Verlaengerter Konstruktor; erlaubt in diesem Zusammenhang auch Initialwerte fuer die Pixel-Sub-Pixel
	 * zu setzen; falls keine Alphawerte vorhanden sind, werden diese auf vollen Wert 255 gesetzt
	 * @param r initialer Rotwert
	 * @param g initialer Gruenwert
	 * @param b initialer Blauwert
	 */
	public Pixel(int r,int g,int b) {
		
		 rot = r;
	     gruen = g;
		 blau = b;
		 // Without an alpha argument the pixel is fully opaque.
		 alpha = 255;
		
	} 
	
	
	/**
	 * Gibt den Rotwert zurueck
	 * @return Rotwert des Pixels
	 * */
	public int gibRot() {
	 
	  return rot;
	 
	 }
	 
	 
	/**
	 * Gibt den Gruenwert zurueck
	 * @return Gruenwert des Pixels
	 */
	public int gibGruen() {
	 
	  return gruen;
	 
	 }
	 
	 
	/**
	 * Gibt den Blauwert zurueck
	 * @return Blauwert des Pixels
	 */
	public int gibBlau() {
		
		return blau;
	
	}
	
	
	/**
	 * Gibt den Alphawert zurueck
	 * @return Alphawert des Pixels
	 */
	public int gibAlpha() {
	 
	  return alpha;
	 }
	 
	 
	/**
	 * Setzt den Rotwert auf einen bestimmten Wert
	 * @param wert neuer Rotwert
	 */
	public void setzeRot(int wert) {
	 
	  // Not clamped; the same holds for the other setters.
	  rot = wert;
	 
	 }
	 
	 
	/**
	 * Setzt den Gruenwert auf einen bestimmten Wert
	 * @param wert neuer Gruenwert
	 */
	 public void setzeGruen(int wert) {
	 
	  gruen = wert;
	 
	 }
	 
	 
	/**
	 * Setzt den Blauwert auf einen bestimmten Wert
	 * @param wert neuer Blauwert
	 */
	 public void setzeBlau(int wert) {
	 
	  blau = wert;
	 
	 }
	 
	 
	/**
	 * Setzt den Alphawert auf einen bestimmten Wert
	 * @param wert neuer Alphawert
	 */
	 public void setzeAlpha(int wert) {
	 
	  alpha = wert;
	 
	 }
	 

	/**
	 * Standard-toString-Methode
	 */
	@Override
	public String toString() {
	 
	  // A pure red opaque pixel prints as "RGBa: 255|0|0|255".
	  return "RGBa: " + rot + "|" + gruen + "|" + blau + "|" + alpha ;
	 
	  }
	 
}
