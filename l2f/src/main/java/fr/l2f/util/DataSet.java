package fr.l2f.util;

import java.util.Vector;

/**
 * A kind of 2D array for holding numerical data.
 * The size of the second index can vary, thus somewhat like a bi-dimensional array.
 * When indexing, size() can be used if the array is 1D, to know the lenght.
 */
public class DataSet {

  /**
   * Constructor, data is converted to numbers if arr is true.
   */
   public DataSet(boolean arr) { numeric = arr; }

  /**
   * true if data converted to number.
   */
   public boolean isNumeric() { return numeric; }

  /**
   * Return the number of elements of the first index.
   */
   public int size() { return data.size(); }

  /**
   * @returns the internal data Vector.
   */
   public Vector getData() { return data; }

  /**
   * Set internal data from a Vector.
   */
   public DataSet setData(Vector v) { data = v; return this; }

  /**
   * Set internal data from an unidimensional array of Objects.
   * Conversion is done when numeric.
   */
   public DataSet setData(Object[] arr) {
     // Appends to the current data rather than replacing it. When numeric, a non-Number element is
     // parsed from its toString, so a non-numeric string throws NumberFormatException and a null
     // element throws NullPointerException. Elements added before the failure stay.
     for (int i=0;i<arr.length;i++) 
       data.addElement((numeric && !(arr[i] instanceof Number)) ? Double.valueOf(arr[i].toString()) : arr[i]);
     return this;
   }

  /**
   * Set internal data from a bi-dimensional array of Objects.
   * Conversion is done when numeric.
   */
   public DataSet setData(Object[][] arr) {
     // Each row becomes its own Vector, so rows may differ in length; like the 1D form, this
     // appends.
     for (int i=0;i<arr.length;i++) {
       Vector v = new Vector();
       for (int j=0;j<arr[i].length;j++)
         v.addElement((numeric && !(arr[i][j] instanceof Number)) ? Double.valueOf(arr[i][j].toString()) : arr[i][j]);
       data.addElement(v);
     }
     return this;
   }

  /**
   * Set internal data from an unidimensional array of integers.
   */
   public DataSet setData(int[] arr) {
     // Values are boxed as Integer, not Double, even though the set is numeric.
     for (int i=0;i<arr.length;i++) 
       data.addElement(new Integer(arr[i]));
     return this;
   }

  /**
   * Set internal data from a bi-dimensional array of integers.
   */
   public DataSet setData(int[][] arr) {
     for (int i=0;i<arr.length;i++) {
       Vector v = new Vector();
       for (int j=0;j<arr[i].length;j++)
         v.addElement(new Integer(arr[i][j]));
       data.addElement(v);
     }
     return this;
   }

  /**
   * Set internal data from an unidimensional array of doubles.
   */
   public DataSet setData(double[] arr) {
     for (int i=0;i<arr.length;i++) 
       data.addElement(new Double(arr[i]));
     return this;
   }

  /**
   * Set internal data from a bi-dimensional array of doubles.
   */
   public DataSet setData(double[][] arr) {
     for (int i=0;i<arr.length;i++) {
       Vector v = new Vector();
       for (int j=0;j<arr[i].length;j++)
         v.addElement(new Double(arr[i][j]));
       data.addElement(v);
     }
     return this;
   }

  /**
   * Construct a DataSet from a vector.
   */
   public DataSet(Vector v) {
     // setData(Vector) stores the caller's Vector itself, so later changes to it show in this
     // DataSet.
     numeric = true;
     setData(v); 
   }

  /**
   * Construct a DataSet with an unidimensional array of Objects.
   */
   public DataSet(Object[] arr) {
     // Constructors always mark the set numeric, so Object elements get converted.
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct a DataSet with a bi-dimensional array of Objects.
   */
   public DataSet(Object[][] arr) {
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct a DataSet with an unidimensional array of integers.
   */
   public DataSet(int[] arr) {
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct a DataSet with a bi-dimensional array of integers.
   */
   public DataSet(int[][] arr) {
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct a DataSet with an unidimensional array of doubles.
   */
   public DataSet(double[] arr) {
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct a DataSet with a bi-dimensional array of doubles.
   */
   public DataSet(double[][] arr) {
     numeric = true;
     setData(arr); 
   }

  /**
   * Construct an empty numeric DataSet; the arguments are not used.
   */
   public DataSet(String str, String sep) {
     numeric = true;
   }

  private boolean numeric;

  /**
   * Starts empty; the array forms of setData add to it.
   */
  private Vector data = new Vector();

} // end of DataSet class
