/*
 * Reads typed input from the console as a String, int or double, and lets the user pick a file in
 * an AWT dialog. It also reads a text file into a double, String or int array, one element per
 * line, and writes such arrays back the same way. Each array reader first calls dateilaenge to
 * count the lines, then sizes the array to that count and reads that many lines. The write methods
 * with no file name ask for one through getDateiname and do nothing if the dialog is cancelled.
 * I/O and parse errors are printed to standard output and never rethrown.
 */
package stein;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class Steinwerkzeug
{
          // Standardeingabemethoden:
          public static String getString()
          {System.out.print("");
           // An IOException leaves the empty string as the result, and at end of input readLine
           // returns null, so callers can get null.
           String eingabe = "";
           try {BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
               eingabe = reader.readLine();
               }
               catch (IOException e)
               {System.out.println(e);
               }
           return eingabe;
           }
          
          public static int getInt()
          {System.out.print(" ");
           // The preset "0" is the fallback: input "abc" prints the NumberFormatException and 0 is
           // returned. Null at end of input also ends in a NumberFormatException from the Integer
           // constructor.
           String eingabe = "0";
           Integer zahl = new Integer(eingabe);

           try {BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
               eingabe = reader.readLine();
               }
               catch (IOException e)
               {System.out.println(e);}

               try {zahl = new Integer(eingabe);
               }
               catch (NumberFormatException f)
               {System.out.println(f);}
           return zahl;
           }

          public static double getDouble()
          {System.out.print(" ");
           String eingabe = "0.0";
           // 0.0 is returned whenever reading or parsing fails.
           Double zahl = new Double(eingabe);

           try {BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
               eingabe = reader.readLine();
               }
               catch (IOException e)
               {System.out.println(e);}

               // Parsing null at end of input throws NullPointerException rather than
               // NumberFormatException, so both are caught here.
               try {zahl = new Double(eingabe);
               }
               catch (NumberFormatException | NullPointerException f)
               {System.out.println(f);}
           return zahl;
           }
          
          public static String getDateiname() {
                  // The invisible Frame only owns the dialog and is disposed once a choice is
                  // made.
                  Frame frame = new Frame();
                  String dateiName = null;
                  FileDialog dlg = new FileDialog(
                      frame,"Bitte einzulesende Datei auswählen:",
                      FileDialog.LOAD);
                  // Presets the file-name field to the pattern "*txt".
                  dlg.setFile("*txt");
                  // The FileDialog is modal, so this call blocks until the user confirms or
                  // cancels.
                  dlg.show();
                  String name = dlg.getFile();

                  // getFile is null on cancel, and then the method returns null.
                  if (name != null)
                  dateiName = dlg.getDirectory() + name;
                  frame.dispose();

                  return dateiName;
          }
          

          //Einlesemethoden:

          public double[] erzeugeDoubleArrayAusDatei(String dateiname)
        {int laenge = dateilaenge(dateiname);
        // The size comes from a separate counting pass. A file that cannot be opened gives length
        // 0, so an empty array is returned after the error is printed.
        double[] pArray = new double[laenge];
        
        try (BufferedReader ein = new BufferedReader(new FileReader(dateiname)))
            {for (int i=0; i<laenge; i++)
               {pArray[i] = new Double(ein.readLine());
               }
              ein.close();
             }
        catch (IOException e)
              {System.out.println(e);}
        catch (NumberFormatException e)
               {System.out.println(e);}
              return pArray;
        }

          public String[] erzeugeStringArrayAusDatei(String dateiname)
        {int laenge = dateilaenge(dateiname);
        // Slots stay null if reading stops early.
        String[] pArray = new String[laenge];
        
        try {BufferedReader ein = new BufferedReader(new FileReader(dateiname));
              for (int i=0; i<laenge; i++)
               {pArray[i] = ein.readLine();
               }
              ein.close();
             }
        catch (IOException e)
              {System.out.println(e);}
              return pArray;
        }

          public int[] erzeugeIntArrayAusDatei(String dateiname)
        {int laenge = dateilaenge(dateiname);
         int[] pArray = new int[laenge];
        
         try (BufferedReader ein = new BufferedReader(new FileReader(dateiname)))
              {for (int i=0; i<laenge; i++)
               {pArray[i] = new Integer(ein.readLine());
               }
              ein.close();
             }
        catch (IOException e)
               {System.out.println(e);}
        catch (NumberFormatException e)
               {System.out.println(e);}
              return pArray;
         }

            //Methoden, die mit Dateinamen arbeiten:          
          
          public void schreibeArrayInDatei(String[] pArray)
          {String dateiname = getDateiname();
           // A cancelled dialog writes nothing at all.
           if (dateiname != null)
           try {BufferedWriter writer = new BufferedWriter(new FileWriter(dateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]);
                 writer.newLine();}
                writer.close();}
            catch (IOException e)
                {System.out.println(e);}
            }

          public void schreibeArrayInDatei(double[] pArray)
          {String dateiname = getDateiname();
           if (dateiname != null)
           try {BufferedWriter writer = new BufferedWriter(new FileWriter(dateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]+"");
                 writer.newLine();}
              writer.close();}
          catch (IOException e)
              {System.out.println(e);}
            }
          
          public void schreibeArrayInDatei(int[] pArray)
          {String dateiname = getDateiname();
           if (dateiname != null)
           try {BufferedWriter writer = new BufferedWriter(new FileWriter(dateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]+"");
                 writer.newLine();}
              writer.close();}
             catch (IOException e)
              {System.out.println(e);}
            }

          /**
           * Same output format as the dialog version, but the caller supplies the target path.
           */
          public void schreibeArrayInDatei(String[] pArray, String pDateiname)
          {try {BufferedWriter writer = new BufferedWriter(new FileWriter(pDateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]);
                 writer.newLine();}
                writer.close();}
            catch (IOException e)
                {System.out.println(e);}
            }

          public void schreibeArrayInDatei(double[] pArray, String pDateiname)
          {try {BufferedWriter writer = new BufferedWriter(new FileWriter(pDateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]+"");
                 writer.newLine();}
                writer.close();}
            catch (IOException e)
                {System.out.println(e);}
            }
          
          public void schreibeArrayInDatei(int[] pArray, String pDateiname)
          {try {BufferedWriter writer = new BufferedWriter(new FileWriter(pDateiname));
               for (int i=0; i < pArray.length; i++)
                {writer.write(pArray[i]+"");
                 writer.newLine();}
                writer.close();}
            catch (IOException e)
                {System.out.println(e);}
            }

          //Hilfsmethoden:
          public int dateilaenge()
          {int laenge = 0;
          // Returns 0 when the dialog is cancelled.
          String dateiname = getDateiname();
          if (dateiname != null)
          try {BufferedReader reader = new BufferedReader(new FileReader(dateiname));
              String zeile = "";
              // The loop also counts the final null read, so the count is one too high until the
              // decrement after closing.
              while (zeile != null)
                {zeile = reader.readLine();
                laenge++;}
              reader.close();
              // Example: a three-line file reads 3 lines and then null, giving 4, minus 1 = 3. An
              // empty file gives 1 - 1 = 0.
              laenge--;}
              catch (IOException e)
                   {System.out.println(e);}
          return laenge;}

          public int dateilaenge(String pDateiname)
          {int laenge = 0;
          // If opening fails, the exception skips the decrement and 0 is returned. An error
          // partway through returns the lines counted so far plus one.
          try {BufferedReader reader = new BufferedReader(new FileReader(pDateiname));
              String zeile = "";
              while (zeile != null)
                {zeile = reader.readLine();
                laenge++;}
              reader.close();
              laenge--;}
              catch (IOException e)
                   {System.out.println(e);}
          return laenge;}
          
}
