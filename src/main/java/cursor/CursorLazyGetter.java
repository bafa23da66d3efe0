/*
 * Resolves a SpanCacher for one span type chosen by classId and returns its contents in a form
 * that depends on the case. Every case follows the same steps: while the holder's field l is null,
 * it searches the text's SpanCacher spans for one whose type matches the case's class, reuses it
 * if found, and creates one otherwise. The result is then read back from holder.l. Because
 * holder.l is only assigned while null, the search runs once per holder. CursorSpan2 builds two of
 * these getters, one with classId 0 for its factories and one with classId 1 for its drawers.
 */
package cursor;

import java.util.Collection;
import java.util.Iterator;

import app.rendering.RenderingEngine;
import text.span.DrawHandler;
import text.span.SpanCacher;
import span.SpanLayout;
import span.SpanMarker;
import text.span.SpanPredicate;
import span.SpanStyle;
import text.span.TextFilter;
import text.SpanContainer;
import app.text.SpanDispatcher;
import app.text.SpanEvent;

/**
 * Lazily looks up the span cache for one span type on the text, reusing a cache that is
 * already attached to the text and attaching a new one otherwise.
 */
public final class CursorLazyGetter implements j9.a_2 {
    /**
     * Container searched for an existing cache and given to any new SpanCacher; the search only
     * runs when it is a SpanDispatcher.
     */
    public final SpanContainer text;
    /**
     * Keeps the resolved SpanCacher in its field l. Null there means not yet resolved, and any
     * non-null value is used as it stands on every later call, whatever classId it was made for.
     * Sharing one holder between getters of different classIds would therefore make the later
     * getter return the earlier one's cache.
     */
    public final g9.t_2 holder;
    /**
     * Picks the switch case and so the span type: 0 CursorSpanFactory, 1 CursorSpan, 2
     * CursorLayer, 3 SpanMarker, 4 DrawHandler, 5 SpanStyle, 6 SpanLayout, 7 SpanPredicate, 8
     * TextFilter, and any other value RenderingEngine.
     */
    public final int classId;

    public CursorLazyGetter(g9.t_2 holder, SpanContainer text, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final Object a(n9.h_2 property) {
        switch (this.classId) {
            case 0:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                // The lookup only happens while the holder is empty; once l is set, this whole
                // block is skipped on every later call.
                if (this.holder.l == null) {
                    SpanContainer container = this.text;
                    if (container instanceof SpanDispatcher) {
                        Object found = null;
                        // Walks the SpanCacher spans on the text in iteration order and stops at
                        // the first one whose type passes the w6.d_2.O check against
                        // CursorSpanFactory.class, so when two caches match, the earlier one wins.
                        Iterator it = container.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (w6.d_2.O(((SpanCacher) next).type, CursorSpanFactory.class)) {
                                found = next;
                                break;
                            }
                        }
                        SpanCacher spanCache = (SpanCacher) found;
                        // The search result is stored even when it is null; in that case it is
                        // replaced straight away below.
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            // No cache of this type was found, so a new one is created and passed
                            // to the text's move with 0. Only this dispatcher path calls move; the
                            // branch for other containers does not.
                            spanCache = new SpanCacher(this.text, CursorSpanFactory.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        // A container that is not a SpanDispatcher is never searched: a fresh
                        // SpanCacher is created each time the holder is empty, and it is kept only
                        // in the holder.
                        this.holder.l = new SpanCacher(
                                this.text, CursorSpanFactory.class);
                    }
                }

                Object value = this.holder.l;
                w6.d_2.V(value);

                // Cases 0, 1 and 3 to 6 return getSpanArray() of the cache. Cases 2, 7, 8 and the
                // default read the cache in other ways.
                return ((SpanCacher) value).getSpanArray();

            // Same steps as case 0, but the search and any new cache use CursorSpan.class.
            case 1:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container2 = this.text;

                    if (container2 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it2 = container2.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next2 = it2.next();
                            if (w6.d_2.O(((SpanCacher) next2).type, CursorSpan.class)) {
                                found = next2;
                                break;
                            }
                        }

                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, CursorSpan.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, CursorSpan.class);
                    }
                }

                Object value1 = this.holder.l;
                w6.d_2.V(value1);

                return ((SpanCacher) value1).getSpanArray();
            // Same lookup for CursorLayer. Unlike case 0, the result is getSpanList() passed
            // through w8.p_2.X0 rather than getSpanArray().
            case 2:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container3 = this.text;
                    if (container3 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it3 = container3.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            Object next3 = it3.next();
                            if (w6.d_2.O(((SpanCacher) next3).type, CursorLayer.class)) {
                                found = next3;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, CursorLayer.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, CursorLayer.class);
                    }
                }

                Object value2 = this.holder.l;
                w6.d_2.V(value2);

                return w8.p_2.X0(((SpanCacher) value2).getSpanList());
            // Same lookup for SpanMarker, returning getSpanArray().
            case 3:
                w6.d_2.Y(property, "<anonymous parameter 1>");
                if (this.holder.l == null) {
                    SpanContainer container4 = this.text;

                    if (container4 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it4 = container4.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            Object next4 = it4.next();
                            if (w6.d_2.O(((SpanCacher) next4).type, SpanMarker.class)) {
                                found = next4;
                                break;
                            }
                        }

                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, SpanMarker.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, SpanMarker.class);
                    }
                }

                Object value3 = this.holder.l;
                w6.d_2.V(value3);
                return ((SpanCacher) value3).getSpanArray();
            // Same lookup for DrawHandler, returning getSpanArray().
            case 4:

                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container5 = this.text;
                    if (container5 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it5 = container5.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            Object next5 = it5.next();
                            if (w6.d_2.O(((SpanCacher) next5).type, DrawHandler.class)) {
                                found = next5;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, DrawHandler.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, DrawHandler.class);
                    }
                }

                Object value4 = this.holder.l;
                w6.d_2.V(value4);
                return ((SpanCacher) value4).getSpanArray();

            // Same lookup for SpanStyle, returning getSpanArray().
            case 5:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container6 = this.text;
                    if (container6 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it6 = container6.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            Object next6 = it6.next();
                            if (w6.d_2.O(((SpanCacher) next6).type, SpanStyle.class)) {
                                found = next6;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, SpanStyle.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, SpanStyle.class);
                    }
                }

                Object value5 = this.holder.l;
                w6.d_2.V(value5);
                return ((SpanCacher) value5).getSpanArray();

            // Same lookup for SpanLayout, returning getSpanArray().
            case 6:
                w6.d_2.Y(property, "<anonymous parameter 1>");
                if (this.holder.l == null) {
                    SpanContainer container7 = this.text;

                    if (container7 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it7 = container7.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it7.hasNext()) {
                                break;
                            }
                            Object next7 = it7.next();
                            if (w6.d_2.O(((SpanCacher) next7).type, SpanLayout.class)) {
                                found = next7;
                                break;
                            }
                        }

                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, SpanLayout.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, SpanLayout.class);
                    }
                }

                Object value6 = this.holder.l;
                w6.d_2.V(value6);
                return ((SpanCacher) value6).getSpanArray();

            // Same lookup for SpanPredicate. The returned array is then built here from the
            // cache's own fields rather than through getSpanArray().
            case 7:
                w6.d_2.Y(property, "<anonymous parameter 1>");
                if (this.holder.l == null) {
                    SpanContainer container8 = this.text;
                    if (container8 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it8 = container8.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it8.hasNext()) {
                                break;
                            }
                            Object next8 = it8.next();
                            if (w6.d_2.O(((SpanCacher) next8).type, SpanPredicate.class)) {
                                found = next8;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, SpanPredicate.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, SpanPredicate.class);
                    }
                }

                Object value7 = this.holder.l;
                w6.d_2.V(value7);
                SpanCacher cache = (SpanCacher) value7;
                // cachedHolders is built only while null. First, if cachedSpanList is also null,
                // it is filled from findSpans over the whole text, from 0 to length(), for the
                // cache's type. That list is then copied into a SpanEvent array. Later calls
                // return that same array object without searching again, for as long as both
                // fields stay set.
                if (cache.cachedHolders == null) {
                    if (cache.cachedSpanList == null) {
                        // Example: on a text of length 10 the search covers 0 to 10; on an empty
                        // text it covers 0 to 0.
                        cache.cachedSpanList = o9.n_2.w1(cache.text.findSpans(0, cache.text.length(), cache.type));
                    }
                    Collection list2 = cache.cachedSpanList;
                    w6.d_2.V(list2);
                    // toArray into a SpanEvent[] throws ArrayStoreException if the list holds
                    // anything that is not a SpanEvent, so every element found must be a
                    // SpanEvent.
                    cache.cachedHolders = (SpanEvent[]) list2.toArray(new SpanEvent[0]);
                }
                SpanEvent[] holders = cache.cachedHolders;
                w6.d_2.V(holders);
                return holders;

            // Same as case 7, with TextFilter as the type, including the inline build of
            // cachedHolders.
            case 8:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container9 = this.text;
                    if (container9 instanceof SpanDispatcher) {
                        Object found = null;
                        Iterator it9 = container9.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it9.hasNext()) {
                                break;
                            }
                            Object next9 = it9.next();
                            if (w6.d_2.O(((SpanCacher) next9).type, TextFilter.class)) {
                                found = next9;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, TextFilter.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, TextFilter.class);
                    }
                }

                Object value8 = this.holder.l;
                w6.d_2.V(value8);
                SpanCacher cache2 = (SpanCacher) value8;
                if (cache2.cachedHolders == null) {
                    if (cache2.cachedSpanList == null) {
                        cache2.cachedSpanList = o9.n_2.w1(cache2.text.findSpans(0, cache2.text.length(), cache2.type));
                    }
                    Collection list3 = cache2.cachedSpanList;
                    w6.d_2.V(list3);
                    cache2.cachedHolders = (SpanEvent[]) list3.toArray(new SpanEvent[0]);
                }
                SpanEvent[] holders2 = cache2.cachedHolders;
                w6.d_2.V(holders2);
                return holders2;

            // Any classId outside 0 to 8, negative values included, lands here and looks up a
            // RenderingEngine cache.
            default:
                w6.d_2.Y(property, "<anonymous parameter 1>");

                if (this.holder.l == null) {
                    SpanContainer container10 = this.text;
                    if (container10 instanceof SpanDispatcher) {
                        Object found;
                        Iterator it10 = container10.getSpans(SpanCacher.class).iterator();
                        while (true) {
                            if (!it10.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next10 = it10.next();
                            if (w6.d_2.O(((SpanCacher) next10).type, RenderingEngine.class)) {
                                found = next10;
                                break;
                            }
                        }


                        SpanCacher spanCache = (SpanCacher) found;
                        this.holder.l = spanCache;
                        if (spanCache == null) {
                            spanCache = new SpanCacher(this.text, RenderingEngine.class);
                            this.holder.l = spanCache;
                            ((SpanDispatcher) this.text).move(spanCache, 0);
                        }
                    } else {
                        this.holder.l = new SpanCacher(this.text, RenderingEngine.class);
                    }
                }


                Object value9 = this.holder.l;
                w6.d_2.V(value9);
                Object[] spanArray = ((SpanCacher) value9).getSpanArray();

                // Only an array of exactly one element gives a result. With one engine its root is
                // returned; with none, or with two or more, the result is null. A single null
                // element also yields null.
                RenderingEngine element = (RenderingEngine) (spanArray.length == 1 ? spanArray[0] : null);
                return element != null ? element.root : null;
        }
    }
}
