/*
 * Saves the state of NotificationDao.processNotifications between steps: the loop position (index,
 * iterator, current notification), a step number and the value it resumes with. t() stores that
 * value, sets the top bit of labelFlags and calls processNotifications again with null arguments
 * and this object.
 */
package app.filter.store;

import java.util.Iterator;

import app.solmelio.model.NotificationApp;

public final class NotificationQueryContinuation extends s7.c_2 {
    public int labelFlags;
    public int index;
    public Iterator iterator;
    public NotificationApp notification;
    public int step;
    public Object resumeValue;
    public final NotificationDao dao;

    public NotificationQueryContinuation(NotificationDao dao, s7.c_2 completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object t(Object result) {
        this.resumeValue = result;
        labelFlags |= Integer.MIN_VALUE;
        return dao.processNotifications(null, null, this);
    }
}
