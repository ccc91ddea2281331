/*
 * Declares the injection subcomponent and builder types for StatisticDetailComponent.
 */
package app.statistic.detail;

public interface StatisticDetailSubcomponent extends h0.c.a<StatisticDetailComponent> {

    interface Builder extends h0.c.a.a_2<StatisticDetailComponent> {
    }
}
