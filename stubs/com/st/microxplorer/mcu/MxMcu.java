// Stand-in for the host application's MCU.
package com.st.microxplorer.mcu;

import com.st.microxplorer.mcu.memorymap.IMemoryMapService;

public class MxMcu {
	private final String m_strFamily;
	private final boolean m_bMemoryMapAvailable;
	private final IMemoryMapService m_clMemoryMapService;

	public MxMcu(String family, boolean memoryMapAvailable, IMemoryMapService memoryMapService) {
		m_strFamily = family;
		m_bMemoryMapAvailable = memoryMapAvailable;
		m_clMemoryMapService = memoryMapService;
	}

	public String getFamily() {
		return m_strFamily;
	}

	public boolean getMemoryMapAvailable() {
		return m_bMemoryMapAvailable;
	}

	public IMemoryMapService getMemoryMapService() {
		return m_clMemoryMapService;
	}
}
