// Stand-in for the host application's memory map service; the host hands in the implementation.
package com.st.microxplorer.mcu.memorymap;

import com.st.microxplorer.util.ImportTextPane;

public interface IMemoryMapService {
	void setOutputUI(ImportTextPane outputUI);
}
