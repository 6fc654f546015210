/*
 * Turns Room work into RxJava2 types, and both DAO implementations build every method on the two
 * helpers here. createFlowable sends a signal on subscribe and on each invalidation of the named
 * tables, then maps every signal to a fresh run of the query. transaction puts off a write until
 * subscription and wraps it in a database transaction.
 */
package com.vv.bodylib.vbody.database.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * The Rx glue the generated DAOs use (what room-rxjava2's RxRoom does; that library is not served):
 * a query re-run on the database's query executor each time one of its tables changes.
 */
final class RoomRx {
    private RoomRx() {
    }

    static <T> Flowable<T> createFlowable(final RoomDatabase db, final String[] tableNames, final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        // The emitted item is only a trigger, so its type is Object. LATEST drops queued triggers
        // while a query runs, so a burst of writes leads to one re-read.
        return Flowable.create((io.reactivex.FlowableOnSubscribe<Object>) emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(tables);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                // Disposing the subscription unregisters the observer, so the tracker stops
                // holding the emitter.
                emitter.setDisposable(Disposables.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(tableNames);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
                .flatMapMaybe(o -> maybe);
    }

    /** A write run in one transaction when the Completable is subscribed. */
    static Completable transaction(final RoomDatabase db, final Runnable write) {
        return Completable.fromCallable(() -> {
            db.beginTransaction();
            try {
                // If write throws, setTransactionSuccessful is skipped, endTransaction rolls back
                // and the error reaches the subscriber. Unlike createFlowable, the write runs on
                // whichever thread subscribes.
                write.run();
                db.setTransactionSuccessful();
                return null;
            } finally {
                db.endTransaction();
            }
        });
    }
}
