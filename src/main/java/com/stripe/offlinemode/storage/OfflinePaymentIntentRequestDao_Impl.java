/*
 * Stores and reads offline payment-intent request rows in the offline_payment_intent table through
 * a RoomDatabase. The constructor builds four reusable statements: an insert adapter, a
 * delete-by-id adapter, and two shared statements, one deleting by row id and one updating a row's
 * payment intent id and blobs. Each write wraps its statement in a begin/commit/end transaction
 * inside a Callable handed with the continuation to CoroutineRoomUtil.execute. One-shot reads go
 * through executeCancellable, and the two Flow reads go through createFlow with the table name.
 * Rows map to OfflinePaymentIntentRequestEntity column by column, with the request type stored as
 * its constant name through a pair of private converters.
 */
package com.stripe.offlinemode.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import uievents.CoroutineRoomUtil;

import sqlutil.PlaceholderUtil;

import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest;

import flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.CursorQuery;
import dbutil.ColumnIndexes;

import app.tasks.SharedSQLiteStatement;
import app.tasks.EntityDeletionOrUpdateAdapter;
import app.tasks.EntityInsertionAdapter;
import app.tasks.RoomDatabase;
import app.tasks.RoomSQLiteQuery;

import unnamed.FrameworkDrmFactory;

import base.Unit;

import sqlite.SupportSQLiteStatement;

import coroutines.Continuation;

public final class OfflinePaymentIntentRequestDao_Impl implements OfflinePaymentIntentRequestDao {
    /**
     * Database that every statement below is compiled against and whose begin/set-successful/end
     * transaction calls wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter whose nine placeholders are bound by position in the same order as the column
     * list in its query.
     */
    private final EntityInsertionAdapter<OfflinePaymentIntentRequestEntity> __insertionAdapterOfOfflinePaymentIntentRequestEntity;

    /**
     * Delete adapter that matches on the id column only, so the other fields of the entity passed
     * in play no part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<OfflinePaymentIntentRequestEntity> __deletionAdapterOfOfflinePaymentIntentRequestEntity;

    /**
     * Shared statement for deleteByRowId; each use must acquire it and release it afterwards so
     * the compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRowId;

    /**
     * Shared statement for updatePaymentIntentId, acquired and released around each call in the
     * same way as the delete statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentIntentId;

    public OfflinePaymentIntentRequestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOfflinePaymentIntentRequestEntity = new EntityInsertionAdapter<OfflinePaymentIntentRequestEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict fail the statement instead of
                // replacing the existing row. nullif(?, 0) writes NULL when the bound id is 0, so
                // an entity built with id 0 inserts a NULL id, which for an integer primary key
                // lets SQLite choose the next rowid; any other id is stored as given.
                return "INSERT OR ABORT INTO `offline_payment_intent` (`offline_id`,`connection_id`,`payment_intent_id`,`account_id`,`type`,`deleted`,`data_blob`,`iv_blob`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflinePaymentIntentRequestEntity value) {
                // Positions 1 to 9 must follow the column order in createQuery; a swapped position
                // would write a value into the wrong column without any error.
                if (value.getOfflineId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOfflineId());
                }
                stmt.bindLong(2, value.getConnectionId());
                if (value.getPaymentIntentId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPaymentIntentId());
                }
                if (value.getAccountId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccountId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    // The type column holds the enum constant's name, which the reads turn back
                    // into the enum with the matching converter.
                    stmt.bindString(5, __PaymentIntentRequestType_enumToString(value.getType()));
                }
                // The boolean is stored as 1 or 0; the reads treat any nonzero value as true.
                final int _tmp_1 = value.getDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getEncryptedData() == null) {
                    stmt.bindNull(7);
                } else {
                    // On this statement type bindBlob takes the bytes first and the position
                    // second, unlike bindString and bindLong.
                    stmt.bindBlob(value.getEncryptedData(), 7);
                }
                if (value.getEncryptionIv() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindBlob(value.getEncryptionIv(), 8);
                }
                // The id is always bound; an id of 0 is turned into NULL by nullif in the query.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__deletionAdapterOfOfflinePaymentIntentRequestEntity = new EntityDeletionOrUpdateAdapter<OfflinePaymentIntentRequestEntity>(__db) {
            @Override
            public String createQuery() {
                // Removes at most one row, chosen by the entity's id alone.
                return "DELETE FROM `offline_payment_intent` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OfflinePaymentIntentRequestEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByRowId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the delete adapter but keyed by a raw id, so callers need no
                // entity to remove a row.
                final String _query = "DELETE FROM offline_payment_intent WHERE id =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePaymentIntentId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Positions 1-3 feed SET and 4-9 feed WHERE. The last clause makes offline_id
                // match both when equal and when both sides are NULL, because NULL = NULL is never
                // true in SQL; for a null offlineId positions 8 and 9 both get NULL, the first
                // test fails and the second matches rows whose offline_id is NULL. Type and
                // account_id use plain =, so a null in either matches no row.
                final String _query = "UPDATE offline_payment_intent SET payment_intent_id = ?, data_blob = ?, iv_blob = ? WHERE id = ? AND account_id = ? AND connection_id = ? AND type = ? AND (offline_id = ? OR (offline_id IS NULL AND ? IS NULL))";
                return _query;
            }
        };
    }

    /**
     * Maps each constant to its exact name for storage; null stays null, and a constant without a
     * case here throws IllegalArgumentException.
     */
    private String __PaymentIntentRequestType_enumToString(
            OfflinePaymentIntentRequest.PaymentIntentRequestType _value) {
        if (_value == null) {
            return null;
        } else {switch (_value) {
            case CREATE_PAYMENT_INTENT:
                return "CREATE_PAYMENT_INTENT";
            case PROCESS_PAYMENT_INTENT:
                return "PROCESS_PAYMENT_INTENT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }}
    }

    /**
     * Reverse of the converter above. Matching is exact and case-sensitive, so a stored
     * "create_payment_intent" would throw IllegalArgumentException while reading the row; a null
     * column value gives a null type.
     */
    private OfflinePaymentIntentRequest.PaymentIntentRequestType __PaymentIntentRequestType_stringToEnum(
            String _value) {
        if (_value == null) {
            return null;
        } else {switch (_value) {
            case "CREATE_PAYMENT_INTENT":
                return OfflinePaymentIntentRequest.PaymentIntentRequestType.CREATE_PAYMENT_INTENT;
            case "PROCESS_PAYMENT_INTENT":
                return OfflinePaymentIntentRequest.PaymentIntentRequestType.PROCESS_PAYMENT_INTENT;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }}
    }

    /**
     * The enum conversion is done by the private methods here, so no type converter classes are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final OfflinePaymentIntentRequestEntity paymentIntent,
            final Continuation<? super Long> arg1) {
        // The insert runs inside a transaction; if it throws, setTransactionSuccessful is skipped
        // and endTransaction closes the transaction without committing.
        return CoroutineRoomUtil.execute(__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId yields the id of the new row, which is the value the
                    // database assigned when the entity's id was 0.
                    final Long _result = __insertionAdapterOfOfflinePaymentIntentRequestEntity.insertAndReturnId(paymentIntent);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object insertAll(final OfflinePaymentIntentRequestEntity[] paymentIntents,
            final Continuation<? super List<Long>> arg1) {
        // The whole array is inserted in one transaction, so one failing entity leaves none of
        // them committed; the returned ids follow the array order.
        return CoroutineRoomUtil.execute(__db, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfOfflinePaymentIntentRequestEntity.insertAndReturnIdsList(paymentIntents);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object update(final OfflinePaymentIntentRequestEntity paymentIntent,
            final Continuation<? super Unit> arg1) {
        // Passes this instance, the entity and the continuation unchanged to the interface's
        // DefaultImpls.update and returns its result.
        return OfflinePaymentIntentRequestDao.DefaultImpls.update(OfflinePaymentIntentRequestDao_Impl.this, paymentIntent, arg1);
    }

    @Override
    public Object delete(final OfflinePaymentIntentRequestEntity paymentIntent,
            final Continuation<? super Unit> arg1) {
        // Deletes the row whose id equals the entity's id, in its own transaction.
        return CoroutineRoomUtil.execute(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfOfflinePaymentIntentRequestEntity.handle(paymentIntent);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteByRowId(final long id, final Continuation<? super Unit> arg1) {
        return CoroutineRoomUtil.execute(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts, so a failure
                // while binding never leaves a transaction open.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRowId.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released in finally after endTransaction, so the shared statement is given
                    // back even when the delete throws.
                    __preparedStmtOfDeleteByRowId.release(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Flow<List<OfflinePaymentIntentRequestEntity>> getByAccountId(final String accountId) {
        // ORDER BY id returns rows in ascending id order, which is insertion order while ids are
        // assigned in increasing order.
        final String _sql = "SELECT * FROM offline_payment_intent WHERE account_id = ? ORDER BY id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
        int _argIndex = 1;
        // A null account binds NULL, and account_id = NULL is never true, so the list is empty for
        // a null account.
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        // The query is bound once here, when the Flow is built, not on each run; every run of call
        // reuses the same bound statement and account id, and the table name is what createFlow is
        // told to watch.
        return CoroutineRoomUtil.createFlow(__db, new String[]{"offline_payment_intent"}, new Callable<List<OfflinePaymentIntentRequestEntity>>() {
            @Override
            public List<OfflinePaymentIntentRequestEntity> call() throws Exception {
                // Only the cursor is closed after each run; the statement stays alive for later
                // runs and is released in finalize.
                final Cursor _cursor = CursorQuery.query(__db, _statement);
                try {
                    // Column positions are looked up by name once per run and the lookup throws if
                    // a column is missing, so a column rename in the table breaks every read here.
                    final int _cursorIndexOfOfflineId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "offline_id");
                    final int _cursorIndexOfConnectionId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "connection_id");
                    final int _cursorIndexOfPaymentIntentId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "payment_intent_id");
                    final int _cursorIndexOfAccountId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfType = ColumnIndexes.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDeleted = ColumnIndexes.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfEncryptedData = ColumnIndexes.getColumnIndexOrThrow(_cursor, "data_blob");
                    final int _cursorIndexOfEncryptionIv = ColumnIndexes.getColumnIndexOrThrow(_cursor, "iv_blob");
                    final int _cursorIndexOfId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized from the row count up front; an account with no rows
                    // yields an empty list, never null.
                    final List<OfflinePaymentIntentRequestEntity> _result = new ArrayList<OfflinePaymentIntentRequestEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfflinePaymentIntentRequestEntity _item;
                        final String _tmpOfflineId;
                        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
                            _tmpOfflineId = null;
                        } else {
                            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
                        }
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpPaymentIntentId;
                        if (_cursor.isNull(_cursorIndexOfPaymentIntentId)) {
                            _tmpPaymentIntentId = null;
                        } else {
                            _tmpPaymentIntentId = _cursor.getString(_cursorIndexOfPaymentIntentId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final OfflinePaymentIntentRequest.PaymentIntentRequestType _tmpType;
                        final String _tmp;
                        // The type is read without an isNull check; a NULL column comes back as
                        // null and the converter passes it through as a null type.
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __PaymentIntentRequestType_stringToEnum(_tmp);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        final byte[] _tmpEncryptedData;
                        if (_cursor.isNull(_cursorIndexOfEncryptedData)) {
                            _tmpEncryptedData = null;
                        } else {
                            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
                        }
                        final byte[] _tmpEncryptionIv;
                        if (_cursor.isNull(_cursorIndexOfEncryptionIv)) {
                            _tmpEncryptionIv = null;
                        } else {
                            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The constructor arguments must follow this order, which matches the
                        // entity fields bound by the insert adapter.
                        _item = new OfflinePaymentIntentRequestEntity(_tmpOfflineId,_tmpConnectionId,_tmpPaymentIntentId,_tmpAccountId,_tmpType,_tmpDeleted,_tmpEncryptedData,_tmpEncryptionIv,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query outlives each call, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object updatePaymentIntentId(final long rowId, final String accountId,
            final String offlineId, final long connectionId,
            final OfflinePaymentIntentRequest.PaymentIntentRequestType type, final String paymentIntentId,
            final byte[] dataBlob, final byte[] ivBlob, final Continuation<? super Unit> arg8) {
        // The call binds all nine positions of the shared update statement, then executes it in a
        // transaction; no row count is returned, so a WHERE that matches nothing updates no row
        // and gives no error.
        return CoroutineRoomUtil.execute(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentIntentId.acquire();
                int _argIndex = 1;
                // New values for payment_intent_id, data_blob and iv_blob; a null for any of them
                // writes NULL into that column.
                if (paymentIntentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, paymentIntentId);
                }
                _argIndex = 2;
                if (dataBlob == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindBlob(dataBlob, _argIndex);
                }
                _argIndex = 3;
                if (ivBlob == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindBlob(ivBlob, _argIndex);
                }
                // From here on the values only select the row: id, account, connection and type
                // must all match.
                _argIndex = 4;
                _stmt.bindLong(_argIndex, rowId);
                _argIndex = 5;
                if (accountId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, accountId);
                }
                _argIndex = 6;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 7;
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, __PaymentIntentRequestType_enumToString(type));
                }
                // offlineId is bound to both 8 and 9 because the query's null-aware clause reads
                // it twice.
                _argIndex = 8;
                if (offlineId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, offlineId);
                }
                _argIndex = 9;
                if (offlineId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, offlineId);
                }
                // Binding is done before the transaction begins; the statement is released in
                // finally after endTransaction even when the update throws.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePaymentIntentId.release(_stmt);
                }
            }
        }, arg8);
    }

    @Override
    public Object getByPaymentId(final String paymentIntentId,
            final Continuation<? super List<OfflinePaymentIntentRequestEntity>> arg1) {
        // The same string is compared with both offline_id and payment_intent_id, so one id finds
        // a request whether it is known by its offline id or by its payment intent id; several
        // rows can match, and a null id matches none.
        final String _sql = "SELECT * FROM offline_payment_intent WHERE offline_id =? OR payment_intent_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
        int _argIndex = 1;
        if (paymentIntentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentIntentId);
        }
        _argIndex = 2;
        if (paymentIntentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentIntentId);
        }
        // A new cancellation signal is handed to executeCancellable for each call.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRoomUtil.executeCancellable(__db, _cancellationSignal, new Callable<List<OfflinePaymentIntentRequestEntity>>() {
            @Override
            public List<OfflinePaymentIntentRequestEntity> call() throws Exception {
                // The cursor is read through once and closed, and the statement is released in the
                // same finally block since it is bound for this one call and not reused.
                final Cursor _cursor = CursorQuery.query(__db, _statement);
                try {
                    final int _cursorIndexOfOfflineId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "offline_id");
                    final int _cursorIndexOfConnectionId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "connection_id");
                    final int _cursorIndexOfPaymentIntentId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "payment_intent_id");
                    final int _cursorIndexOfAccountId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfType = ColumnIndexes.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDeleted = ColumnIndexes.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfEncryptedData = ColumnIndexes.getColumnIndexOrThrow(_cursor, "data_blob");
                    final int _cursorIndexOfEncryptionIv = ColumnIndexes.getColumnIndexOrThrow(_cursor, "iv_blob");
                    final int _cursorIndexOfId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                    final List<OfflinePaymentIntentRequestEntity> _result = new ArrayList<OfflinePaymentIntentRequestEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfflinePaymentIntentRequestEntity _item;
                        final String _tmpOfflineId;
                        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
                            _tmpOfflineId = null;
                        } else {
                            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
                        }
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpPaymentIntentId;
                        if (_cursor.isNull(_cursorIndexOfPaymentIntentId)) {
                            _tmpPaymentIntentId = null;
                        } else {
                            _tmpPaymentIntentId = _cursor.getString(_cursorIndexOfPaymentIntentId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final OfflinePaymentIntentRequest.PaymentIntentRequestType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __PaymentIntentRequestType_stringToEnum(_tmp);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        final byte[] _tmpEncryptedData;
                        if (_cursor.isNull(_cursorIndexOfEncryptedData)) {
                            _tmpEncryptedData = null;
                        } else {
                            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
                        }
                        final byte[] _tmpEncryptionIv;
                        if (_cursor.isNull(_cursorIndexOfEncryptionIv)) {
                            _tmpEncryptionIv = null;
                        } else {
                            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item = new OfflinePaymentIntentRequestEntity(_tmpOfflineId,_tmpConnectionId,_tmpPaymentIntentId,_tmpAccountId,_tmpType,_tmpDeleted,_tmpEncryptedData,_tmpEncryptionIv,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    @Override
    public Object hasMorePaymentsFor(final String paymentId, final long rowId, final String accountId,
            final Continuation<? super Boolean> arg3) {
        // EXISTS yields one row holding 1 when some other row (id differs from rowId) of the same
        // account shares the id as offline_id or payment_intent_id, and 0 otherwise. For example,
        // with rows 5 and 7 both holding offline_id "a", asking with "a" and rowId 5 finds row 7
        // and gives true; asking with rowId 7 after row 5 is deleted gives false.
        final String _sql = "SELECT EXISTS (SELECT * FROM offline_payment_intent WHERE id !=? AND account_id =? AND (offline_id =? OR payment_intent_id =?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(4, _sql);
        int _argIndex = 1;
        // rowId goes first to exclude the caller's own row from the check.
        _statement.bindLong(_argIndex, rowId);
        _argIndex = 2;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 3;
        // paymentId is bound to both positions 3 and 4 so either id column can match it.
        if (paymentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentId);
        }
        _argIndex = 4;
        if (paymentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRoomUtil.executeCancellable(__db, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = CursorQuery.query(__db, _statement);
                try {
                    final Boolean _result;
                    // Any nonzero value read back counts as true; no row or a NULL value yields a
                    // null Boolean rather than false.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Cursor and statement are both freed after the single read, since this query
                    // is not reused.
                    _statement.release();
                }
            }
        }, arg3);
    }

    @Override
    public Flow<OfflinePaymentIntentRequestEntity> fetchNextPaymentToForward(final String accountId) {
        // Picks the oldest still-active request of an account: deleted = 0 skips soft-deleted
        // rows, ORDER BY id takes the lowest id and LIMIT 1 keeps only that row.
        final String _sql = "SELECT * FROM offline_payment_intent WHERE account_id = ? AND deleted = 0 ORDER BY id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        // Each run of call can emit a different row; once softDeleteByPaymentId sets deleted = 1
        // on the current head, the next run returns the row with the next id.
        return CoroutineRoomUtil.createFlow(__db, new String[]{"offline_payment_intent"}, new Callable<OfflinePaymentIntentRequestEntity>() {
            @Override
            public OfflinePaymentIntentRequestEntity call() throws Exception {
                final Cursor _cursor = CursorQuery.query(__db, _statement);
                try {
                    final int _cursorIndexOfOfflineId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "offline_id");
                    final int _cursorIndexOfConnectionId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "connection_id");
                    final int _cursorIndexOfPaymentIntentId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "payment_intent_id");
                    final int _cursorIndexOfAccountId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfType = ColumnIndexes.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDeleted = ColumnIndexes.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfEncryptedData = ColumnIndexes.getColumnIndexOrThrow(_cursor, "data_blob");
                    final int _cursorIndexOfEncryptionIv = ColumnIndexes.getColumnIndexOrThrow(_cursor, "iv_blob");
                    final int _cursorIndexOfId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                    final OfflinePaymentIntentRequestEntity _result;
                    // With LIMIT 1 there is at most one row; when the account has no active rows
                    // the Flow's value is null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpOfflineId;
                        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
                            _tmpOfflineId = null;
                        } else {
                            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
                        }
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpPaymentIntentId;
                        if (_cursor.isNull(_cursorIndexOfPaymentIntentId)) {
                            _tmpPaymentIntentId = null;
                        } else {
                            _tmpPaymentIntentId = _cursor.getString(_cursorIndexOfPaymentIntentId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final OfflinePaymentIntentRequest.PaymentIntentRequestType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __PaymentIntentRequestType_stringToEnum(_tmp);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        final byte[] _tmpEncryptedData;
                        if (_cursor.isNull(_cursorIndexOfEncryptedData)) {
                            _tmpEncryptedData = null;
                        } else {
                            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
                        }
                        final byte[] _tmpEncryptionIv;
                        if (_cursor.isNull(_cursorIndexOfEncryptionIv)) {
                            _tmpEncryptionIv = null;
                        } else {
                            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result = new OfflinePaymentIntentRequestEntity(_tmpOfflineId,_tmpConnectionId,_tmpPaymentIntentId,_tmpAccountId,_tmpType,_tmpDeleted,_tmpEncryptedData,_tmpEncryptionIv,_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query outlives each call, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAll(final int limit, final int offset, final String accountId,
            final Continuation<? super List<OfflinePaymentIntentRequestEntity>> arg3) {
        // Pages the account's rows in id order; for example limit 20 with offset 40 returns the
        // 41st to 60th rows. Rows inserted or deleted between calls shift the later pages, and in
        // SQLite a negative LIMIT means no upper bound.
        final String _sql = "SELECT * FROM offline_payment_intent WHERE account_id = ? ORDER BY id LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(3, _sql);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        // limit and offset are int but bound as long, so every int value passes through unchanged.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutineRoomUtil.executeCancellable(__db, _cancellationSignal, new Callable<List<OfflinePaymentIntentRequestEntity>>() {
            @Override
            public List<OfflinePaymentIntentRequestEntity> call() throws Exception {
                final Cursor _cursor = CursorQuery.query(__db, _statement);
                try {
                    final int _cursorIndexOfOfflineId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "offline_id");
                    final int _cursorIndexOfConnectionId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "connection_id");
                    final int _cursorIndexOfPaymentIntentId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "payment_intent_id");
                    final int _cursorIndexOfAccountId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfType = ColumnIndexes.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDeleted = ColumnIndexes.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfEncryptedData = ColumnIndexes.getColumnIndexOrThrow(_cursor, "data_blob");
                    final int _cursorIndexOfEncryptionIv = ColumnIndexes.getColumnIndexOrThrow(_cursor, "iv_blob");
                    final int _cursorIndexOfId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
                    final List<OfflinePaymentIntentRequestEntity> _result = new ArrayList<OfflinePaymentIntentRequestEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OfflinePaymentIntentRequestEntity _item;
                        final String _tmpOfflineId;
                        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
                            _tmpOfflineId = null;
                        } else {
                            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
                        }
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpPaymentIntentId;
                        if (_cursor.isNull(_cursorIndexOfPaymentIntentId)) {
                            _tmpPaymentIntentId = null;
                        } else {
                            _tmpPaymentIntentId = _cursor.getString(_cursorIndexOfPaymentIntentId);
                        }
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        final OfflinePaymentIntentRequest.PaymentIntentRequestType _tmpType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __PaymentIntentRequestType_stringToEnum(_tmp);
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        final byte[] _tmpEncryptedData;
                        if (_cursor.isNull(_cursorIndexOfEncryptedData)) {
                            _tmpEncryptedData = null;
                        } else {
                            _tmpEncryptedData = _cursor.getBlob(_cursorIndexOfEncryptedData);
                        }
                        final byte[] _tmpEncryptionIv;
                        if (_cursor.isNull(_cursorIndexOfEncryptionIv)) {
                            _tmpEncryptionIv = null;
                        } else {
                            _tmpEncryptionIv = _cursor.getBlob(_cursorIndexOfEncryptionIv);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item = new OfflinePaymentIntentRequestEntity(_tmpOfflineId,_tmpConnectionId,_tmpPaymentIntentId,_tmpAccountId,_tmpType,_tmpDeleted,_tmpEncryptedData,_tmpEncryptionIv,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Statement released with the cursor, since each call binds its own.
                    _statement.release();
                }
            }
        }, arg3);
    }

    /**
     * Marks rows as deleted without removing them: any row whose offline_id or payment_intent_id
     * is in the array gets deleted = 1, which hides it from fetchNextPaymentToForward but not from
     * getByAccountId, getAll or getByPaymentId.
     */
    @Override
    public Object softDeleteByPaymentId(final String[] paymentIds,
            final Continuation<? super Unit> arg1) {
        return CoroutineRoomUtil.execute(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built for each call because the number of placeholders depends on the
                // array length; the builder starts with the UPDATE prefix and the open of the
                // first IN list.
                final StringBuilder _stringBuilder = FrameworkDrmFactory.newStringBuilder("UPDATE offline_payment_intent SET deleted = 1 WHERE offline_id in (");
                final int _inputSize = paymentIds.length;
                // Each IN list is given paymentIds.length placeholders, so for n ids positions 1
                // to n feed the offline_id list and n+1 to 2n feed the payment_intent_id list;
                // with two ids, positions 1-2 and 3-4 both carry the same two values.
                PlaceholderUtil.appendPlaceholders(_inputSize, _stringBuilder);
                _stringBuilder.append(") OR payment_intent_id in (");
                PlaceholderUtil.appendPlaceholders(paymentIds.length, _stringBuilder);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled directly instead of taken from a shared statement, because its text
                // changes with the array size.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : paymentIds) {
                    // A null element binds NULL, which never matches inside IN, so it marks no
                    // row.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex ++;
                }
                // The second loop starts right after the first list's positions, at n+1.
                _argIndex = _inputSize + 1;
                for (String _item_1 : paymentIds) {
                    if (_item_1 == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item_1);
                    }
                    _argIndex ++;
                }
                // All binding happens before the transaction; the whole update commits only if
                // executeUpdateDelete returns without throwing.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }
}
