/*
 * Shows a fixed five-point series in a Graph and has six buttons that switch how it is drawn. The
 * constructor sets a BorderLayout before init runs, so init's named "South" and "Center" adds put
 * the button row below the chart. actionPerformed compares the event source by identity with the
 * button fields that init assigned. It passes the matching Graph style constant to the same graph
 * instance.
 */
import fr.l2f.gui.Graph;
import fr.l2f.gui.Shade;
import fr.l2f.util.DataSet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChartPanel extends Panel implements ActionListener 
{
	/**
	 * Labels for the horizontal axis; entry i pairs with yearY[i], so both arrays must keep the
	 * same length.
	 */
	private String[] yearX = {"1994","1995","1996","1997","1998"};
	private int[] yearY = {10,244,305,100,50};
	private DataSet axis;
	private Graph graph;
	private Button bar3D,bar, line, point,pie,pie3D;	
	
	
	public ChartPanel() 
	{
		this.setLayout(new BorderLayout());
		init();
	}
	
	
	/**
	 * Preferred and minimum sizes are both 400 by 300, so a layout that honours either keeps the
	 * chart at that size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(400,300);
	}
	
	public Dimension getMinimumSize()
	{
		return new Dimension(400,300);
	}
	
	public void init()  
  {
  	this.axis = new DataSet(false);
  	axis.setData (yearX);
  	
    // The graph starts in LINE style, which matches the first button in the row.
    graph = new Graph(axis.getData(),new DataSet(yearY).getData(),Graph.LINE);
    graph.setBackground(Color.white); 
    graph.setFont(new Font("Dialog", Font.BOLD, 20));

    Panel bp = new Panel();
    bp.setLayout (new FlowLayout (FlowLayout.CENTER));
    // Each button is assigned to its field inside the add call, and actionPerformed compares
    // against that field.
    bp.add(new Shade(line = new Button("LINE ")));
    bp.add(new Shade(point = new Button("POINT")));
    bp.add(new Shade(bar = new Button(" BAR ")));
    bp.add(new Shade(bar3D = new Button("BAR3D")));
    bp.add(new Shade(pie = new Button("PIE")));
    bp.add(new Shade(pie3D = new Button("PIE3D")));

    
    add("South", bp); 
    add("Center", this.graph);    
    
    // Listeners are registered on the same Button objects that were stored in the fields, so the
    // identity tests in actionPerformed can match them.
    line.addActionListener (this);
    point.addActionListener (this);
    bar.addActionListener (this);
    bar3D.addActionListener (this);
    pie.addActionListener (this);
    pie3D.addActionListener (this);
  }
  
  public void actionPerformed (ActionEvent evt)
  {
    Object src = evt.getSource();
    
    // An event from any other source falls through every test and leaves the style unchanged.
    if (src == line) 
    {
      this.graph.setStyle (Graph.LINE);
    }
    else 
    if (src == point) 
    {
      this.graph.setStyle (Graph.POINT);
    }
    else 
    if (src == bar) 
    {
      this.graph.setStyle (Graph.BAR);
    }
    else 
    if (src == bar3D) 
    {
      this.graph.setStyle (Graph.BAR3D);
    }
    else 
    if (src == pie) {
      this.graph.setStyle (Graph.PIE);
    }
    else 
    if (src == pie3D) {
      this.graph.setStyle (Graph.PIE3D);
    }
  }  
  
}
