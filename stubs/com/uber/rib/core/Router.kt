// Stand-in for com.uber.rib.core.Router (not served here): the same class as the framework's renamed router g0.m.b.c.o.
package com.uber.rib.core

typealias Router<I> = g0.m.b.c.o<I>
