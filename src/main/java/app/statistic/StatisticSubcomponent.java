/*
 * Injector type for StatisticRouterModule, with a nested builder interface for it.
 */
package app.statistic;

public interface StatisticSubcomponent
       extends h0.c.a<StatisticRouterModule>
{
    interface StatisticSubcomponentBuilder
           extends h0.c.a.a_2<StatisticRouterModule>
    {
    }

}
