package tai.mengzhu.circle.entity;

/**
 * Posted on the EventBus after a record is saved, so open lists reload.
 */
public class RefreshEvent {
}
