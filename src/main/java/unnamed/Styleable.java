package unnamed;

import com.dravino.volumebooster.visualizer.R;

/**
 * Attribute arrays for custom views. FragmentIndicator's order is gap, radius, dot colour,
 * indicator colour, the indices FragmentIndicator reads.
 */
public final class Styleable {

    public static final int[] FragmentIndicator = R.styleable.FragmentIndicator;
}
