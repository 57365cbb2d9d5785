/*
 * Draws a daily bar chart for a date range, read from the table of the current place and bar. The
 * static setters must run before the frame is constructed, because the constructor reads Pretraga,
 * the dates and Sifra to choose both the axis label and the query. PopuniGraf opens its own
 * connection, runs one prepared query, folds the rows into one point per day and closes everything
 * again. Dates are turned into SQL dates by PrihodRashod.datumZaUpit.
 */
package jalletec;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JPanel;

import login.Postavke;
import login.jezik;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.ApplicationFrame;

/**
 * Chart over the date range held here ("MM/dd/yyyy"). Pretraga 1: turnover per day (iznosobracuna
 * of obracuniznosi); 0: quantity of article Sifra sold per day (prodano of obracun). Closing it
 * with the title-bar button ends the whole program; IZLAZ only hides it.
 */
public class GrafPregledPrometa extends ApplicationFrame {

	/**
	 * These are static, so they are shared by every chart and keep their last values between
	 * openings.
	 */
	private static String PocetniDatum;
	private static String Zavrsnidatum;
	private static int Pretraga;
	private static String Sifra;

	/**
	 * Field initializers run before the constructor body, so the connection settings are already
	 * read when PopuniGraf is called.
	 */
	String DB_URL = Postavke.getDB_URL();
	String USER = Postavke.getUSER();
	String PASS = Postavke.getPASS();
	Connection conn = null;
	Statement stmt = null;

	public GrafPregledPrometa(String title) {
		super(title);
		JPanel contentPane = new JPanel();
		contentPane.setLayout(null);
		contentPane.setPreferredSize(new Dimension(800, 560));
		setContentPane(contentPane);

		// Only 1 selects amounts; any other value, not just 0, selects the quantity query and
		// label.
		String osY = Pretraga == 1 ? jezik.getIznosTable() : jezik.getProdano();
		// The true after the x label makes the x axis a date axis, which the cast below relies on;
		// then no legend, tooltips on, no URLs.
		JFreeChart chart = ChartFactory.createXYBarChart(title, jezik.getDatumTable(), true, osY, PopuniGraf(osY),
				PlotOrientation.VERTICAL, false, true, false);
		((DateAxis) chart.getXYPlot().getDomainAxis()).setDateFormatOverride(new SimpleDateFormat("dd.MM.yyyy"));
		ChartPanel chartPanel = new ChartPanel(chart);
		// With the null layout the chart takes the top 490 pixels of the 800 by 560 pane, and the
		// button sits below it from y 500.
		chartPanel.setBounds(0, 0, 800, 490);
		contentPane.add(chartPanel);

		JButton Izlazbtn = new JButton("IZLAZ");
		// A mouse listener reacts to clicks only, so pressing the button with the keyboard does
		// not hide the window.
		Izlazbtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				setVisible(false);
			}
		});
		Izlazbtn.setFont(new Font("Tahoma", Font.BOLD, 16));
		Izlazbtn.setBounds(12, 500, 776, 50);
		contentPane.add(Izlazbtn);
	}

	/**
	 * Sums the amounts of each day of the range into one point of the series.
	 */
	private TimeSeriesCollection PopuniGraf(String naziv) {
		TimeSeries serija = new TimeSeries(naziv);
		String sql;
		// The table name gets the place and bar numbers appended, so place 1 and bar 2 read
		// obracuniznosi12.
		if (Pretraga == 1)
			sql = "SELECT datum,iznosobracuna FROM obracuniznosi" + Postavke.getBrojMjesta() + Postavke.getBrojSanka()
					+ " WHERE datum >= ? and datum <= ?";
		else
			sql = "SELECT datum,prodano FROM obracun" + Postavke.getBrojMjesta() + Postavke.getBrojSanka()
					+ " WHERE sifra = ? and datum >= ? and datum <= ?";
		try {
			Class.forName(Postavke.getClassForName());
			conn = DriverManager.getConnection(DB_URL, USER, PASS);
			PreparedStatement ps = conn.prepareStatement(sql);
			stmt = ps;
			// The index is shifted by the article code: with Sifra the dates fill parameters 2 and
			// 3, otherwise 1 and 2.
			int i = 1;
			if (Pretraga != 1)
				ps.setString(i++, Sifra);
			ps.setDate(i++, PrihodRashod.datumZaUpit(PocetniDatum));
			ps.setDate(i, PrihodRashod.datumZaUpit(Zavrsnidatum));
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				// Several rows with the same date land on one Day and are summed, so 120.50 and
				// 79.50 on one day give a single bar of 200.0.
				Day dan = new Day(rs.getDate(1));
				// This is null the first time a day is seen, and it then counts as 0.
				Number dosad = serija.getValue(dan);
				serija.addOrUpdate(dan, rs.getDouble(2) + (dosad == null ? 0 : dosad.doubleValue()));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (SQLException se) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (SQLException se) {
				se.printStackTrace();
			}
		}
		// A collection is returned even after an error, so the constructor always gets a dataset
		// to draw.
		return new TimeSeriesCollection(serija);
	}

	public static String getPocetniDatum() {
		return PocetniDatum;
	}

	public static void setPocetniDatum(String pocetniDatum) {
		PocetniDatum = pocetniDatum;
	}

	public static String getZavrsnidatum() {
		return Zavrsnidatum;
	}

	public static void setZavrsnidatum(String zavrsnidatum) {
		Zavrsnidatum = zavrsnidatum;
	}

	public static void setPretraga(int pretraga) {
		Pretraga = pretraga;
	}

	public static void setSifra(String sifra) {
		Sifra = sifra;
	}
}
