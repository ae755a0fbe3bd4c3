/*
 * Adds local-storage bookkeeping to the base entity: a local ID, a sync flag, a server-ID flag and
 * a client ID, each described by a TableColumn used when the table is created.
 */
package com.lanterel.acresquare.core.models;

import com.lanterel.acresquare.core.metadata.DataType;
import com.lanterel.acresquare.core.metadata.TableColumn;

public class AbstractTransactionEntity extends AbstractBaseEntity {

	public static final TableColumn tc_LocalId = new TableColumn("LocalId",
			DataType.INTEGER, true, true);
	public static final TableColumn tc_IsSynced = new TableColumn("IsSynced",
			DataType.INTEGER);
	public static final TableColumn tc_HasServerId = new TableColumn(
			"HasServerId", DataType.INTEGER);
	public static final TableColumn tc_ClientId = new TableColumn("ClientId",
			DataType.TEXT);

    /**
     * The int fields default to 0 and clientId to null until they are set.
     */
    private int hasServerId;
    private String clientId;

    public int getLocalId() {
		return localId;
	}

	public void setLocalId(int localId) {
		this.localId = localId;
	}

	public int getIsSynced() {
		return isSynced;
	}

	public void setIsSynced(int isSynced) {
		this.isSynced = isSynced;
	}

	public int getHasServerId() {
		return hasServerId;
	}

	public void setHasServerId(int hasServerId) {
		this.hasServerId = hasServerId;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}


	/**
	 * Passes the table name on to AbstractBaseEntity for subclasses tied to a table.
	 */
	protected AbstractTransactionEntity(String tableName) {
		super(tableName);
	}


	/**
	 * Used by the JSON mapper, which creates the instance before filling its fields.
	 */
	public AbstractTransactionEntity() {}

    /**
     * Package-visible, unlike hasServerId and clientId, so classes in this package can reach it
     * without the getter.
     */
    int localId;

	int isSynced;
}
