INSERT INTO category (id, name) VALUES (1, 'Umwelt');
INSERT INTO dataset (id, title) VALUES (1, 'Pegelstände');
INSERT INTO dataset (id, title) VALUES ('2', 'Badegewässer');
INSERT INTO dataset_category (id, dataset_id, category_id) VALUES (1, 1, 1);
INSERT INTO dataset_category (id, dataset_id, category_id) VALUES (2, 2, 5);
