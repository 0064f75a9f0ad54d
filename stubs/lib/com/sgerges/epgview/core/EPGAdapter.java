// Stands in for EPGView by sgerges (com.sgerges.epgview): core.EPGAdapter.
// The data side of an EPG grid: one section per channel (in the map's order), one position per programme of
// that channel; subclasses make the cell views and give the programme and window times.
package com.sgerges.epgview.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class EPGAdapter<C, P> {

    private final List<List<P>> programs = new ArrayList<>();

    /**
     * Replaces the grid's data: the map's keys are the channels, each value that channel's programmes.
     */
    public void updateDataWith(@NonNull LinkedHashMap<C, List<P>> data) {
        programs.clear();
        for (List<P> channelPrograms : data.values()) {
            programs.add(channelPrograms == null ? new ArrayList<P>() : new ArrayList<>(channelPrograms));
        }
    }

    public P getProgramAt(int section, int position) {
        return programs.get(section).get(position);
    }

    protected abstract View getViewForChannel(C channel, @Nullable View convertView, @NonNull ViewGroup parent);

    protected abstract View getViewForProgram(P program, @Nullable View convertView, @NonNull ViewGroup parent);

    protected abstract View getViewForTimeCell(long time, @Nullable View convertView, @NonNull ViewGroup parent);

    protected abstract View getViewForNowLineHead(@Nullable View convertView, @NonNull ViewGroup parent);

    public abstract long getStartTimeForProgramAt(int section, int position);

    public abstract long getEndTimeForProgramAt(int section, int position);

    public abstract long getViewStartTime();

    public abstract long getViewEndTime();
}
