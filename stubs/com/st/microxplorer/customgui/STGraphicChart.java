// Stand-in for the host application's colour chart.
package com.st.microxplorer.customgui;

import java.awt.Color;

public enum STGraphicChart {
	LightBlue(new Color(0xDD, 0xEE, 0xFA));

	private final Color m_clColor;

	STGraphicChart(Color color) {
		m_clColor = color;
	}

	public Color getColor() {
		return m_clColor;
	}
}
