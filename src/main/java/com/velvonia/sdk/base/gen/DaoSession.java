/*
 * Holds one greenDAO session over a database for three entity tables. The constructor takes each
 * DAO's config from the shared map, clones it and gives the clone an identity scope of the
 * requested type. It then builds each DAO on its clone and registers it by entity class, so the
 * session's generic entity methods can find the right DAO. clear() empties those scopes, and the
 * getters return the DAOs built here.
 */
package com.velvonia.sdk.base.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.velvonia.sdk.base.db.table.Course;
import com.velvonia.sdk.base.db.table.StatisticDataBeanTable;
import com.velvonia.sdk.base.db.table.TBBookRelation;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig courseDaoConfig;
    private final DaoConfig statisticDataBeanTableDaoConfig;
    private final DaoConfig tBBookRelationDaoConfig;

    private final CourseDao courseDao;
    private final StatisticDataBeanTableDao statisticDataBeanTableDao;
    private final TBBookRelationDao tBBookRelationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each DAO class must be a key in the map, or get returns null and clone throws; scoping
        // the clone leaves the map's entry as it was for other sessions.
        courseDaoConfig = daoConfigMap.get(CourseDao.class).clone();
        courseDaoConfig.initIdentityScope(type);

        statisticDataBeanTableDaoConfig = daoConfigMap.get(StatisticDataBeanTableDao.class).clone();
        statisticDataBeanTableDaoConfig.initIdentityScope(type);

        tBBookRelationDaoConfig = daoConfigMap.get(TBBookRelationDao.class).clone();
        tBBookRelationDaoConfig.initIdentityScope(type);

        // Each config is scoped before its DAO is built, because the DAO picks up the config's
        // identity scope when it is constructed.
        courseDao = new CourseDao(courseDaoConfig, this);
        statisticDataBeanTableDao = new StatisticDataBeanTableDao(statisticDataBeanTableDaoConfig, this);
        tBBookRelationDao = new TBBookRelationDao(tBBookRelationDaoConfig, this);

        registerDao(Course.class, courseDao);
        registerDao(StatisticDataBeanTable.class, statisticDataBeanTableDao);
        registerDao(TBBookRelation.class, tBBookRelationDao);
    }
    
    /**
     * Drops the entities cached in all three identity scopes, so later loads read rows from the
     * database again instead of returning earlier instances.
     */
    public void clear() {
        courseDaoConfig.clearIdentityScope();
        statisticDataBeanTableDaoConfig.clearIdentityScope();
        tBBookRelationDaoConfig.clearIdentityScope();
    }

    public CourseDao getCourseDao() {
        return courseDao;
    }

    public StatisticDataBeanTableDao getStatisticDataBeanTableDao() {
        return statisticDataBeanTableDao;
    }

    public TBBookRelationDao getTBBookRelationDao() {
        return tBBookRelationDao;
    }

}
