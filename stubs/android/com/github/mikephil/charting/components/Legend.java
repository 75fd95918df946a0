// Stand-in for MPAndroidChart's Legend: the chart's key (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
