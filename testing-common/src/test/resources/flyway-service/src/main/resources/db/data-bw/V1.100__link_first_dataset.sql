INSERT INTO dataset_category (id, dataset_id, category_id) VALUES (3, 1, 1);
