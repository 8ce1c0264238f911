/*
 * Mutable holder for one unit in a trace listing, with name, serial, location, performance text,
 * color, score, signal and rate; snr and rate start at -1 and color at black until set.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import android.graphics.Color;

public class ApTraceData {
    public String name = "";
    public String serial;
    public String location = "";
    public String performance = "";
    public int color = Color.BLACK;
    public int perfScore;
    public int snr = -1;
    public int rate = -1;
    public String bandLabel = "";
    public boolean isWiredUnit = false;
}
