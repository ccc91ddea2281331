// Stand-in for com.uber.rib.core.Interactor (not served here): the same class as the framework's renamed interactor g0.m.b.c.h.
package com.uber.rib.core

typealias Interactor<P, R> = g0.m.b.c.h<P, R>
